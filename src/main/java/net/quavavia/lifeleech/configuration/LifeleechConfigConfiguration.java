/*
 * Declares the mod's options as static ConfigValue fields and builds them into SPEC inside the
 * static block, after every define has run. The options sit in two sections: whitelist holds the
 * tag filters, and lifeleech holds the effect mode, timing and levels. The procedures call get()
 * on these fields at each event rather than keeping copies.
 */
package net.quavavia.lifeleech.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class LifeleechConfigConfiguration {
   	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
   	public static final ForgeConfigSpec SPEC;
   	
   	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_WHITELIST;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_BLACKLIST;
	
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_LIFELEECH;
	public static final ForgeConfigSpec.ConfigValue<Double> INITIAL_LENGTH;
	public static final ForgeConfigSpec.ConfigValue<Double> ADDITIONAL_LENGTH;
	public static final ForgeConfigSpec.ConfigValue<Double> BUFFER_TIME;
	public static final ForgeConfigSpec.ConfigValue<Boolean> HEALTH_BOOST_DECAY;
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTH_BOOST_DECAY_NUMBER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> NEED_POTION;
	public static final ForgeConfigSpec.ConfigValue<Double> MAX_BOOST;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_MCFUNCTION;
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTH_BOOST_OR_ABSORPTION;
	
   	
   	
   	static {
   		// push nests the following defines under the whitelist section until pop. The first define
   		// argument is the key itself, so rewording a description renames the setting.
   		BUILDER.push("whitelist");
   		ENABLE_WHITELIST = BUILDER.define("Enable whitelist for only specific mobs that can be life-leeched - If disabled, all mobs besides those blacklisted can be life-leeched", false);
   		ENABLE_BLACKLIST = BUILDER.define("Enable blacklist for mobs that cannot be Life-leeched - If disabled, all mobs can be life-leeched indiscriminantly", false);
   		BUILDER.pop();
   		
   		BUILDER.push("lifeleech");
   		ENABLE_LIFELEECH  = BUILDER.define("Enable the Life-leech mechanic", true);
        // Tick counts are stored as doubles, and the procedures cast them with (int), so 200.5
        // becomes 200.
        INITIAL_LENGTH = BUILDER.define("Time in ticks how long the initial Health Boost lasts for", 200.0);
        ADDITIONAL_LENGTH = BUILDER.define("Time in ticks how long additional levels of Health Boost last for", 100.0);
        BUFFER_TIME = BUILDER.define("Time in ticks how long until more Health Boost levels can be earnt from killing via the Sasiated effect - Added as a buffer to prevent sweeping attacks adding multiple levels of Health Boost at once", 20.0);
        HEALTH_BOOST_DECAY = BUILDER.define("Whether or not the Health Boost effect decays gradually or vanishes all at once upon it's timer running out", true);
        HEALTH_BOOST_DECAY_NUMBER = BUILDER.define("How many levels of Health Boost are lost at the end of each effect period", 1.0);
        NEED_POTION = BUILDER.define("Life-leeching only works if the Lifeleech potion effect is active", false);
        // MAX_BOOST is compared with the level read through m_19564_. At 4.0, a level of 4 or more
        // is renewed rather than raised.
        MAX_BOOST = BUILDER.define("Maximum extra levels Health Boost can scale to - Set to 0 for no extra levels", 4.0);
        ENABLE_MCFUNCTION = BUILDER.define("Enable mcfunction?", true);
        // The procedures compare this value exactly, so only 0.0 or 1.0 selects a branch. Any
        // other value, such as 0.5, makes both procedures do nothing.
        HEALTH_BOOST_OR_ABSORPTION = BUILDER.define("Health Boost (0) or Absorption (1)?", 1.0);
        BUILDER.pop();
   		SPEC = BUILDER.build();
   	}
}

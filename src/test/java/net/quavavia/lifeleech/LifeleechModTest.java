/*
 * Loads the lifeleech mod once, then scripts kills, ticks and potion drinks on fresh players and
 * compares the killer's active-effect list as text. Before each test the config is rewritten to
 * hold only ENABLE_LIFELEECH = true. Each new player's server re-reads the test data pack, whose
 * whitelist tag holds zombie, whose blacklist tag holds creeper, and which has a one-command
 * function.
 */
package net.quavavia.lifeleech;

import static net.quavavia.lifeleech.configuration.LifeleechConfigConfiguration.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// The mod loaded once through the stand-in, then driven by kills, ticks and drinks.
class LifeleechModTest {
	/**
	 * Lists print each effect as id, amplifier and remaining ticks, in insertion order: absorption
	 * level 0 for 200 ticks plus satiated for 20 after a first kill, then absorption raised to
	 * amplifier 1 for 100.
	 */
	static final String FIRST_KILL = "[minecraft:absorption 0 (200), lifeleech:satiated 0 (20)]", LEVEL_1 = "[minecraft:absorption 1 (100), lifeleech:satiated 0 (20)]";
	@TempDir
	static Path gameDir;

	/**
	 * Runs once, because loading hooks listeners onto static buses and a second load would add
	 * each listener again.
	 */
	@BeforeAll
	static void start() throws Exception {
		pack("tags/entity_types/lifeleechable_whitelist.json", "{\"values\": [\"minecraft:zombie\"]}");
		pack("tags/entity_types/lifeleechable_blacklist.json", "{\"values\": [\"minecraft:creeper\"]}");
		pack("functions/lifeleeching_additional_effect.mcfunction", "# a comment\nsay leeched\n");
		ModLoader.load(gameDir);
	}

	/**
	 * The pack is named test and the namespace is lifeleech, so the whitelist, for example,
	 * becomes tag lifeleech:lifeleechable_whitelist.
	 */
	static void pack(String file, String text) throws IOException {
		Path path = gameDir.resolve("world/datapacks/test/data/lifeleech/" + file);
		Files.createDirectories(path.getParent());
		Files.writeString(path, text);
	}

	@BeforeEach
	void configure() throws IOException {
		configure(ENABLE_LIFELEECH, true);
	}

	// Writes a config file of this entry alone, and reads it again.
	static void configure(ConfigValue<?> entry, Object value) throws IOException {
		// Assumes a two-part path: path [s, k] with true gives [s] and "k" = true, so every other
		// entry reverts to its default on reload.
		Files.writeString(gameDir.resolve("config/lifeleech-common.toml"), "[" + entry.getPath().get(0) + "]\n\"" + entry.getPath().get(1) + "\" = " + value);
		ModLoader.loadConfigs(gameDir);
	}

	/**
	 * A new server re-reads the data packs, replacing the shared entity-type tags.
	 */
	static Player player() throws IOException {
		return new Player(new ServerLevel(new MinecraftServer(gameDir)));
	}

	/**
	 * The victim stands at (1, 64, 2), and its death event runs the listeners before the killer's
	 * effects are read.
	 */
	static String kill(LivingEntity killer, String mob) {
		LivingEntity victim = new LivingEntity(new EntityType<>(new ResourceLocation(mob)), killer.m_9236_());
		victim.setPos(1, 64, 2);
		victim.die(new DamageSource(killer));
		return killer.getActiveEffects().toString();
	}

	static String tick(Player player, int ticks) {
		while (ticks-- > 0)
			player.tick();
		return player.getActiveEffects().toString();
	}

	@Test
	void startRegistersEffectsPotionAndConfig() throws IOException {
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("lifeleech:lifeleech")));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("lifeleech:satiated")));
		assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("lifeleech:lifeleechoir")));
		configure(MAX_BOOST, 2.0);
		assertEquals(2.0, MAX_BOOST.get());
	}

	/**
	 * A kill while satiated still shows FIRST_KILL, since 19 ticks leave 1 tick of satiated. Once
	 * satiated has gone, the next kill reaches LEVEL_1. At MAX_BOOST 1, a further kill neither
	 * raises the level nor adds satiated.
	 */
	@Test
	void killsRaiseAbsorptionOnceSatiatedEndsUpToMaxBoost() throws IOException {
		configure(MAX_BOOST, 1.0);
		Player player = player();
		assertEquals(FIRST_KILL, kill(player, "zombie"));
		tick(player, 19);
		assertEquals(FIRST_KILL, kill(player, "zombie"));
		tick(player, 20);
		assertEquals(LEVEL_1, kill(player, "zombie"));
		tick(player, 20);
		assertEquals("[minecraft:absorption 1 (100)]", kill(player, "zombie"));
	}

	/**
	 * With 0 the boost is health_boost, showing level 0 for 100 ticks 99 ticks after the second
	 * kill. With 0.5 a kill adds nothing, and level 1 just runs out: 1 tick left, then none.
	 */
	@Test
	void healthBoostModeAndNoOtherValue() throws IOException {
		configure(HEALTH_BOOST_OR_ABSORPTION, 0.0);
		Player player = player();
		assertEquals("[minecraft:health_boost 0 (200), lifeleech:satiated 0 (20)]", kill(player, "zombie"));
		tick(player, 20);
		kill(player, "zombie");
		assertEquals("[minecraft:health_boost 0 (100)]", tick(player, 99));
		assertEquals("[minecraft:health_boost 1 (100), lifeleech:satiated 0 (20)]", kill(player, "zombie"));
		configure(HEALTH_BOOST_OR_ABSORPTION, 0.5);
		kill(player, "zombie");
		assertEquals("[minecraft:health_boost 1 (1)]", tick(player, 99));
		assertEquals("[]", tick(player, 1));
	}

	/**
	 * After 79 more ticks the test expects the boost at level 0 renewed for 100 ticks, which then
	 * expire. With decay off, level 1 simply ends after its 100 ticks.
	 */
	@Test
	void decayDropsLevelsUntilLevelZeroRunsOut() throws IOException {
		configure(HEALTH_BOOST_DECAY_NUMBER, 2.0);
		Player player = player();
		for (int kills = 0; kills < 3; kills++) {
			kill(player, "zombie");
			tick(player, 20);
		}
		assertEquals("[minecraft:absorption 0 (100)]", tick(player, 79));
		assertEquals("[]", tick(player, 100));
		configure(HEALTH_BOOST_DECAY, false);
		kill(player, "zombie");
		tick(player, 20);
		assertEquals(LEVEL_1, kill(player, "zombie"));
		assertEquals("[]", tick(player, 100));
	}

	/**
	 * Each configure call resets the other entries, so the whitelist and blacklist are tried one
	 * at a time. A wolf killer gains nothing, and a death with no level or killer must not throw.
	 */
	@Test
	void onlyQualifyingKillsByAPlayerGrant() throws IOException {
		configure(ENABLE_LIFELEECH, false);
		assertEquals("[]", kill(player(), "zombie"));
		configure(ENABLE_WHITELIST, true);
		assertEquals(FIRST_KILL, kill(player(), "zombie"));
		assertEquals("[]", kill(player(), "skeleton"));
		configure(ENABLE_BLACKLIST, true);
		assertEquals("[]", kill(player(), "creeper"));
		assertEquals(FIRST_KILL, kill(player(), "skeleton"));
		configure();
		assertEquals(FIRST_KILL, kill(player(), "creeper"));
		assertEquals("[]", kill(new LivingEntity(new EntityType<>(new ResourceLocation("wolf")), player().m_9236_()), "zombie"));
		new LivingEntity(new EntityType<>(new ResourceLocation("zombie")), null).die(new DamageSource(null));
	}

	/**
	 * The drink adds lifeleech for 1800 ticks, listed before the first-kill effects, which are
	 * spliced in without their opening bracket.
	 */
	@Test
	void potionLetsItsDrinkerLeech() throws IOException {
		configure(NEED_POTION, true);
		Player player = player();
		assertEquals("[]", kill(player, "zombie"));
		ForgeRegistries.POTIONS.getValue(new ResourceLocation("lifeleech:lifeleechoir")).drink(player);
		assertEquals("[lifeleech:lifeleech 0 (1800), " + FIRST_KILL.substring(1), kill(player, "zombie"));
	}

	/**
	 * Expects exactly one printed run: the first kill prints, while the raise 20 ticks later, a
	 * kill with ENABLE_MCFUNCTION off and a server without packs print nothing. The line carries
	 * the victim's position.
	 */
	@Test
	void functionRunsOnceOnTheFirstKillPath() throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Player player = player();
			kill(player, "zombie");
			tick(player, 20);
			kill(player, "zombie");
			configure(ENABLE_MCFUNCTION, false);
			kill(player(), "zombie");
			configure();
			kill(new Player(new ServerLevel(new MinecraftServer(gameDir.resolve("none")))), "zombie");
		} finally {
			System.setOut(out);
		}
		assertEquals("lifeleech:lifeleeching_additional_effect: say leeched at Vec3[x=1.0, y=64.0, z=2.0], permission level 4\n", printed.toString());
	}
}

/*
 * Handles every living entity's death and, when the killer passes the config gates, grows or
 * refreshes a stacking effect on that killer. onEntityDeath hands execute the dead entity, its
 * level and position, and the source's m_7639_ entity. execute first settles the flag go through
 * the enable, whitelist, blacklist and potion checks. Only players then reach one of two mirrored
 * branches, chosen by HEALTH_BOOST_OR_ABSORPTION, which apply the same logic to f_19616_ or
 * f_19617_. Each branch raises the level, refreshes it at MAX_BOOST, or starts it at 0 and may run
 * a datapack function. SATIATED spaces raises apart, and HealthReductionHappensProcedure later
 * lowers the level.
 */
package net.quavavia.lifeleech.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.quavavia.lifeleech.configuration.LifeleechConfigConfiguration;
import net.quavavia.lifeleech.init.LifeleechModMobEffects;

@Mod.EventBusSubscriber
public class LifeleechingProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// sourceentity comes from event.getSource().m_7639_(). When that is null, execute
			// returns at once, so a death with no such entity changes nothing.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for direct calls with an explicit level, position, dead entity and killer.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) {
			return;
		
		}
		// Each check below can only clear go, so the checks combine as AND. With both lists
		// enabled, a type must be in lifeleechable_whitelist and absent from
		// lifeleechable_blacklist.
		boolean go = false;
		if(!(LifeleechConfigConfiguration.ENABLE_LIFELEECH.get())){
			go = false;
		} else{
			go = true;
			// Tags are matched on the dead entity's type through m_6095_, and each list applies
			// only while its switch is on.
			if(!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("lifeleech:lifeleechable_whitelist"))) && (LifeleechConfigConfiguration.ENABLE_WHITELIST.get())){
				go = false;
			}
			if(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("lifeleech:lifeleechable_blacklist"))) && (LifeleechConfigConfiguration.ENABLE_BLACKLIST.get())){
				go = false;
			}
			// With NEED_POTION on, the killer must report m_21023_ true for LIFELEECH, and a
			// non-living killer always fails this check.
			if(!(sourceentity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(LifeleechModMobEffects.LIFELEECH.get())) && (LifeleechConfigConfiguration.NEED_POTION.get())) {
				go = false;
			}
		if(go){	
		if ((LifeleechConfigConfiguration.HEALTH_BOOST_OR_ABSORPTION.get()) == 0.0) {
			// Non-player killers pass the gates yet change nothing in either branch.
			if (sourceentity instanceof Player) {
			// Raise or refresh only when the killer already has the effect and the SATIATED buffer
			// from the last start or raise has ended.
			if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21023_(MobEffects.f_19616_) : false)
					&& !((sourceentity instanceof LivingEntity _entGetEffect) ? _entGetEffect.m_21023_(LifeleechModMobEffects.SATIATED.get()) : false)) {
				// The int level is compared with the double MAX_BOOST. With 4.0, level 4 takes
				// this refresh branch, while level 3 goes on to 4.
				if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19616_).m_19564_() : 0) >= LifeleechConfigConfiguration.MAX_BOOST.get())) {
					if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
						// At the cap, the same level is renewed for ADDITIONAL_LENGTH ticks and no
						// SATIATED is added, so later kills keep landing here.
						target.m_7292_(new MobEffectInstance(MobEffects.f_19616_,
								(int) (double) LifeleechConfigConfiguration.ADDITIONAL_LENGTH.get(),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19616_).m_19564_() : 0),
								false, false));
					}
				} else {
					if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
						target.m_7292_(new MobEffectInstance(MobEffects.f_19616_,
								(int) (double) (LifeleechConfigConfiguration.ADDITIONAL_LENGTH.get()),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19616_).m_19564_() : 0) + 1,
								false, false));
						// SATIATED is added after each raise, so further kills while it lasts fail
						// the check above and take the else branch instead of adding a level.
						target.m_7292_(new MobEffectInstance(LifeleechModMobEffects.SATIATED.get(),
								(int) (double) (LifeleechConfigConfiguration.BUFFER_TIME.get()),
								0, false, false));
					}
				}
			} else {
				// Taken when the killer lacks the effect or still has SATIATED. It applies level 0
				// for INITIAL_LENGTH ticks and opens a BUFFER_TIME window, 20 ticks by default,
				// during which kills land here instead of adding a level; adding a level opens it too.
				if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
					target.m_7292_(new MobEffectInstance(MobEffects.f_19616_,
							(int) (double) (LifeleechConfigConfiguration.INITIAL_LENGTH.get()),
							0, false, false));
				}
				if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
					target.m_7292_(new MobEffectInstance(LifeleechModMobEffects.SATIATED.get(),
							(int) (double) (LifeleechConfigConfiguration.BUFFER_TIME.get()),
							0, false, false));
				}
				// The function runs only on this path, never on raises or cap refreshes, and only
				// on a ServerLevel whose m_7654_ is non-null.
				if (LifeleechConfigConfiguration.ENABLE_MCFUNCTION.get()) {
					if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
						// The lookup by id returns an Optional, so a world without
						// lifeleech:lifeleeching_additional_effect simply skips the call.
						Optional<CommandFunction> commandFunction = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("lifeleech:lifeleeching_additional_effect"));
						if (commandFunction.isPresent()) {
							// The command source sits at the dead entity's x, y and z, with
							// permission level 4 and no entity attached.
							_level.m_7654_().m_129890_().m_136112_(commandFunction.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
						}
					}
				}
			}
			}
		} else if ((LifeleechConfigConfiguration.HEALTH_BOOST_OR_ABSORPTION.get()) == 1.0) {
			// Mirrors the branch above using f_19617_, with the same cap, buffer and function
			// call. A change to one branch needs a matching edit in the other to keep the two
			// modes alike.
			if (sourceentity instanceof Player) {
			if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21023_(MobEffects.f_19617_) : false)
					&& !((sourceentity instanceof LivingEntity _entGetEffect) ? _entGetEffect.m_21023_(LifeleechModMobEffects.SATIATED.get()) : false)) {
				if (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19617_).m_19564_() : 0) >= LifeleechConfigConfiguration.MAX_BOOST.get())) {
					if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
						target.m_7292_(new MobEffectInstance(MobEffects.f_19617_,
								(int) (double) LifeleechConfigConfiguration.ADDITIONAL_LENGTH.get(),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19617_).m_19564_() : 0),
								false, false));
					}
				} else {
					if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
						target.m_7292_(new MobEffectInstance(MobEffects.f_19617_,
								(int) (double) (LifeleechConfigConfiguration.ADDITIONAL_LENGTH.get()),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19617_).m_19564_() : 0) + 1,
								false, false));
						target.m_7292_(new MobEffectInstance(LifeleechModMobEffects.SATIATED.get(),
								(int) (double) (LifeleechConfigConfiguration.BUFFER_TIME.get()),
								0, false, false));
					}
				}
			} else {
				if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
					target.m_7292_(new MobEffectInstance(MobEffects.f_19617_,
							(int) (double) (LifeleechConfigConfiguration.INITIAL_LENGTH.get()),
							0, false, false));
				}
				if (sourceentity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
					target.m_7292_(new MobEffectInstance(LifeleechModMobEffects.SATIATED.get(),
							(int) (double) (LifeleechConfigConfiguration.BUFFER_TIME.get()),
							0, false, false));
				}
				if (LifeleechConfigConfiguration.ENABLE_MCFUNCTION.get()) {
					if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
						Optional<CommandFunction> commandFunction = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("lifeleech:lifeleeching_additional_effect"));
						if (commandFunction.isPresent()) {
							_level.m_7654_().m_129890_().m_136112_(commandFunction.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
						}	
					}
				}
			}
			}
		}
		}}
	}
}

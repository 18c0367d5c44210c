/*
 * Runs at the end of each player tick and, when decay is on, hands the configured effect back at
 * HEALTH_BOOST_DECAY_NUMBER fewer levels once its m_19557_ value is 1. HEALTH_BOOST_OR_ABSORPTION
 * picks f_19616_ for 0.0 or f_19617_ for 1.0, matching the effect that LifeleechingProcedure
 * raises on kills.
 */
package net.quavavia.lifeleech.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.quavavia.lifeleech.configuration.LifeleechConfigConfiguration;

@Mod.EventBusSubscriber
public class HealthReductionHappensProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires for both phases, and filtering to END runs the check once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// On the last tick of the effect, reapply it with fewer levels so it decays gradually
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((LifeleechConfigConfiguration.HEALTH_BOOST_OR_ABSORPTION.get()) == 0.0) {
			// Requires the effect to be present, m_19557_ to equal 1 with HEALTH_BOOST_DECAY on,
			// and m_19564_ to be above 0, so level 0 never decays further.
			if ((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MobEffects.f_19616_) ? ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19616_).m_19557_() : 0) == 1
					&& LifeleechConfigConfiguration.HEALTH_BOOST_DECAY.get()) : false) && ((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21124_(MobEffects.f_19616_).m_19564_() : 0) > 0) {
				if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
					// The amplifier is the current m_19564_ value minus HEALTH_BOOST_DECAY_NUMBER,
					// truncated by the int cast: 3 - 1.0 gives 2 and 3 - 1.5 gives 1. The duration
					// is ADDITIONAL_LENGTH.
					target.m_7292_(new MobEffectInstance(MobEffects.f_19616_,
							(int) (double) LifeleechConfigConfiguration.ADDITIONAL_LENGTH.get(),
							(int) ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19616_).m_19564_() : 0) - LifeleechConfigConfiguration.HEALTH_BOOST_DECAY_NUMBER.get()),
							false, false));
				}
			}
		} else if ((LifeleechConfigConfiguration.HEALTH_BOOST_OR_ABSORPTION.get()) == 1.0) {
			if ((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MobEffects.f_19617_) ? ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19617_).m_19557_() : 0) == 1
					&& LifeleechConfigConfiguration.HEALTH_BOOST_DECAY.get()) : false) && ((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21124_(MobEffects.f_19617_).m_19564_() : 0) > 0) {
				{
					// The level is read before m_21195_ runs, so the subtraction below uses the
					// value seen at the start of this tick.
					double level = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21124_(MobEffects.f_19617_).m_19564_() : 0);
					if (entity instanceof LivingEntity target) {
						// This branch also calls m_21195_ first, and it does so without the
						// m_5776_ check.
						target.m_21195_(MobEffects.f_19617_);
					}
					if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
						target.m_7292_(new MobEffectInstance(MobEffects.f_19617_,
								(int) (double) LifeleechConfigConfiguration.ADDITIONAL_LENGTH.get(),
								(int) (level - LifeleechConfigConfiguration.HEALTH_BOOST_DECAY_NUMBER.get()),
								false, false));
					}
				}
			}
		}
	}
}

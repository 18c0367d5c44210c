/*
 * Replays a mod session from command-line pairs of action and id. The action kill makes a mob of
 * that type die by the player, drink applies that registered potion to the player, and any other
 * action ticks the player the given number of times. After each pair the player's active effects
 * are printed.
 */
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// The README's example.
public class LifeleechExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of(""));
		Player player = new Player(new ServerLevel(new MinecraftServer(Path.of(""))));
		// A trailing unpaired argument is skipped.
		for (int i = 0; i + 1 < args.length; i += 2) {
			ResourceLocation id = new ResourceLocation(args[i + 1]);
			if (args[i].equals("kill")) {
				LivingEntity mob = new LivingEntity(new EntityType<>(id), player.m_9236_());
				mob.setPos(i, 64, 3);
				mob.die(new DamageSource(player));
			} else if (args[i].equals("drink")) {
				ForgeRegistries.POTIONS.getValue(id).drink(player);
			} else {
				for (int n = Integer.parseInt(args[i + 1]); n > 0; n--)
					player.tick();
			}
			System.out.println(args[i] + " " + args[i + 1] + ": " + player.getActiveEffects());
		}
	}
}

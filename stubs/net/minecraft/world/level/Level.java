// Stand-in for the host (Minecraft 1.20.1): a server-side level with its players and other entities; all it does prints one line.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	private final MinecraftServer server;
	private final LevelData levelData;
	private final RandomSource random = RandomSource.m_216327_();

	public Level(MinecraftServer server, LevelData levelData) {
		this.server = server;
		this.levelData = levelData;
	}

	public void log(String line) {
		server.out.println(line);
	}

	public boolean m_5776_() {
		return false;
	}

	public List<ServerPlayer> m_6907_() {
		return players;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public ResourceKey<Level> m_46472_() {
		return OVERWORLD;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return Stream.concat(players.stream(), entities.stream()).filter(type::isInstance).map(type::cast).filter(e -> e.box().intersects(box) && filter.test(e)).toList();
	}

	/**
	 * Always adds the entity and returns true here, whereas a real server level can refuse it, for
	 * instance when an event cancels the spawn.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		log("added " + entity + " at " + entity.position());
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log("sound " + sound + " at " + pos + " " + source + " volume " + volume + " pitch " + pitch);
	}

	// Plays a sound on the client only, so a server level does nothing
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
	}

	/**
	 * Only logs a line here: no blocks break, no entity is hurt and nothing is returned, whereas
	 * Minecraft's explode builds and returns an Explosion.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		log("explosion at " + x + " " + y + " " + z + " power " + power + " " + interaction);
	}

	public enum ExplosionInteraction {
		NONE
	}
}

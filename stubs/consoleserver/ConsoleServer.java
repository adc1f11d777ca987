// Stand-in for the host (Minecraft 1.20.1 with Forge 47): a console server that loads the mod as Forge would, then plays one level from lines typed in.
package consoleserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ConsoleServer {
	private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
	private static final String MOD_ID = loadMod();
	private final PrintStream out;
	private final MinecraftServer server;
	private final ServerLevel level;
	private final CommandSourceStack console;

	// Once for the process, as Forge does: reads mods.toml, makes the @Mod class, puts each subscriber on its bus, runs the registers
	private static String loadMod() {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().disableJarScanning().scan()) {
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(ConsoleServer.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()));
			modId.find();
			for (Class<?> type : scan.getClassesWithAnnotation(Mod.class).loadClasses())
				if (type.getAnnotation(Mod.class).value().equals(modId.group(1)))
					type.getConstructor().newInstance();
			for (Class<?> type : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses())
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			// Only these three registries get a RegisterEvent, in this order; Forge posts one for
			// every registry.
			for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS.key, ForgeRegistries.ITEMS.key, Registries.f_279569_))
				MOD_BUS.post(new RegisterEvent(key));
			return modId.group(1);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("the mod does not load", e);
		}
	}

	public ConsoleServer(String[] players, PrintStream out) {
		this.out = out;
		server = new MinecraftServer(out);
		level = new ServerLevel(server, new LevelData(0, 64, 0));
		CommandSource consoleOutput = message -> out.println("console: " + message.getString());
		console = new CommandSourceStack(consoleOutput, new Vec3(0, 64, 0), Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), server, null);
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS))
			out.println("registry " + registry.key + ": " + registry.entries.keySet().stream().filter(id -> id.namespace().equals(MOD_ID)).toList());
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL)
			out.println("tab " + tab + ": " + MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).items);
		for (int i = 0; i < players.length; i++) {
			String[] player = players[i].split(":");
			join(new ServerPlayer(level, player[0], player.length > 1 ? Integer.parseInt(player[1]) : 0), new Vec3(5 * (i + 1), 64, 5 * (i + 1)));
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
	}

	public static void main(String[] args) throws IOException {
		run(args, new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(String[] players, BufferedReader in, PrintStream out) throws IOException {
		ConsoleServer server = new ConsoleServer(players, out);
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.handle(line.trim());
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
		}
	}

	private void join(ServerPlayer player, Vec3 position) {
		player.m_20219_(position);
		level.players.add(player);
		out.println(player + " joined at " + position);
	}

	private ServerPlayer player(String name) {
		return level.players.stream().filter(p -> p.toString().equals(name)).findFirst().orElse(null);
	}

	public void handle(String line) {
		String[] words = line.split(" +");
		ServerPlayer player = player(words[0]);
		if (line.startsWith("/")) {
			server.m_129892_().m_230957_(console, line);
		} else if (words[0].equals("tick")) {
			tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
		} else if (words[0].equals("entities")) {
			level.entities.forEach(entity -> out.println(entity + " at " + entity.position()));
		} else if (player != null && words.length > 1 && words[1].startsWith("/")) {
			server.m_129892_().m_230957_(player.createCommandSourceStack(), line.substring(words[0].length()).trim());
		} else if (player != null && words.length > 1) {
			playerLine(player, words);
		} else if (!line.isEmpty()) {
			out.println("unknown line: " + line);
		}
	}

	private void playerLine(ServerPlayer player, String[] words) {
		ItemStack held = player.m_21205_();
		switch (words[1]) {
			case "hold" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
				if (item == null)
					out.println("unknown item: " + words[2]);
				else
					player.m_150109_().items.set(player.m_150109_().selected, new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1));
			}
			case "select" -> player.m_150109_().selected = Integer.parseInt(words[2]);
			case "info" -> {
				out.println(player + " at " + player.position() + " holding " + held);
				out.println(player + " inventory: " + player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).toList());
				out.println(player + " effects: " + player.effects.values());
				out.println(player + " cooldowns: " + player.m_36335_().ticksLeft);
				out.println(player + " saved capabilities: " + player.save().m_128469_("ForgeCaps"));
			}
			case "use" -> {
				if (player.m_36335_().isOnCooldown(held.m_41720_()))
					out.println(player + " cannot use " + held.m_41720_() + " yet: it is on cooldown");
				else
					held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
			}
			case "spawnpoint" -> player.setRespawnPosition(level.m_46472_(), new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
			case "attack" -> {
				ServerPlayer victim = player(words[2]);
				out.println(player + " attacks " + victim);
				// Only the hurt event is posted: no damage is dealt and the victim's health does
				// not change, unlike a real hit.
				MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(victim, new DamageSource(player)));
			}
			case "respawn" -> respawn(player);
			case "rejoin" -> {
				var data = player.save();
				level.players.remove(player);
				out.println(player + " left the game");
				ServerPlayer fresh = new ServerPlayer(level, player.toString(), player.permissionLevel);
				fresh.load(data);
				join(fresh, fresh.position());
			}
			default -> out.println("unknown line: " + String.join(" ", words));
		}
	}

	// The player dies, dropping what it carries, and a new player entity takes its place at its respawn point or the world spawn
	private void respawn(ServerPlayer player) {
		out.println(player + " died");
		for (ItemStack stack : player.m_150109_().items)
			if (!stack.m_41619_())
				level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
		level.players.remove(player);
		player.invalidateCaps();
		ServerPlayer fresh = new ServerPlayer(level, player.toString(), player.permissionLevel);
		fresh.setRespawnPosition(player.m_8963_(), player.m_8961_());
		// The saved respawn position is used as it stands. Vanilla first checks for a valid bed or
		// anchor there and otherwise falls back to the world spawn.
		BlockPos spawn = player.m_8961_() != null ? player.m_8961_() : new BlockPos(level.m_6106_().m_6789_(), level.m_6106_().m_6527_(), level.m_6106_().m_6526_());
		join(fresh, Vec3.m_82539_(spawn));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, player));
	}

	// Each tick, for each player: the tick event's start, every stack's inventory tick, the cooldowns, the tick event's end
	private void tick(int ticks) {
		// Only players are ticked here. Dropped items and other entities never tick, as they would
		// on a real server.
		for (int tick = 0; tick < ticks; tick++) {
			for (ServerPlayer player : new ArrayList<>(level.players)) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				List<ItemStack> items = player.m_150109_().items;
				for (int slot = 0; slot < items.size(); slot++)
					items.get(slot).m_41720_().m_6883_(items.get(slot), level, player, slot, slot == player.m_150109_().selected);
				player.m_36335_().tick();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		}
		out.println("ticked " + ticks);
	}
}

/*
 * Forge creates this @Mod class for the id "asmp". Its constructor hands the block, item and tab
 * registers to the mod event bus and registers the one message that copies player variables from
 * server to client.
 */
package net.mcreator.asmp;

import net.mcreator.asmp.init.AsmpModBlocks;
import net.mcreator.asmp.init.AsmpModItems;
import net.mcreator.asmp.init.AsmpModTabs;
import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("asmp")
public class AsmpMod {
	public static final String MODID = "asmp";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report version "1". A peer with any other version string, including one
	 * without this channel, is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public AsmpMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Blocks register before items, so block items find their blocks
		AsmpModBlocks.REGISTRY.register(bus);
		AsmpModItems.REGISTRY.register(bus);
		AsmpModTabs.REGISTRY.register(bus);
		// This message uses discriminator 0, so another message on this channel needs its own id.
		PACKET_HANDLER.registerMessage(0, AsmpModVariables.PlayerVariablesSyncMessage.class, AsmpModVariables.PlayerVariablesSyncMessage::buffer, AsmpModVariables.PlayerVariablesSyncMessage::new,
				AsmpModVariables.PlayerVariablesSyncMessage::handler);
	}
}

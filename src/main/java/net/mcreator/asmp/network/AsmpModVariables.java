/*
 * Stores a pending gift stack, a combat cooldown and a login-bonus date on each real player as a
 * Forge capability. The capability is saved with the player and copied to the new entity when
 * Forge clones one. Procedures change the fields and then call syncPlayerVariables, which sends
 * the whole set as a tag that the client handler reads into the client's own copy.
 */
package net.mcreator.asmp.network;

import java.util.function.Supplier;

import net.mcreator.asmp.AsmpMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class AsmpModVariables {
	/**
	 * This is one shared handle, and the provider compares against it by identity, so every lookup
	 * must pass this exact object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every real player carries the variables; a fake player carries none
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("asmp", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity's capabilities are invalid by now, so they are revived for the copy
			event.getOriginal().reviveCaps();
			// The state is copied through a tag rather than shared, so the new entity owns its own
			// instance. If the old entity had no variables, fresh defaults are copied instead.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			event.getOriginal().invalidateCaps();
		}
	}

	public static class PlayerVariables {
		/**
		 * These are the defaults for a player with no saved data: an empty stack, zero cooldown
		 * and an empty date.
		 */
		public ItemStack Gift = ItemStack.f_41583_;
		public double CombatButtonCooldown = 0;
		public String LastLoginBonus = "";

		/**
		 * Only a server player is sent a packet. On the client, or for any other entity, this does
		 * nothing, so callers may run it on either side.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AsmpMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128365_("Gift", Gift.m_41739_(new CompoundTag()));
			nbt.m_128347_("CombatButtonCooldown", CombatButtonCooldown);
			nbt.m_128359_("LastLoginBonus", LastLoginBonus);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Each field is assigned from its key, so a tag missing a key still replaces that
			// field rather than keeping the old value.
			Gift = ItemStack.m_41712_(nbt.m_128469_("Gift"));
			CombatButtonCooldown = nbt.m_128459_("CombatButtonCooldown");
			LastLoginBonus = nbt.m_128461_("LastLoginBonus");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		/**
		 * There is one instance per attached entity. The lazy optional always yields this same
		 * object, so changes made through getCapability are what gets saved.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The tag is built here, so changes made to the variables after construction are not
			// carried by this message.
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The buffer constructor reads back exactly what this writes, so the two must change
			// together.
			buffer.m_130079_(message.data);
		}

		// Runs on the client: the client player's copy of the variables takes the server's values
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The read is queued to run on the client's main thread, not on the network thread
			// that delivered the packet.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}

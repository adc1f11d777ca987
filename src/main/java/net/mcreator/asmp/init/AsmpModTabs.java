/*
 * Adds the asmp items to two built-in creative tabs as each tab's contents are built. The six
 * buttons go to one tab and the community enhancer block item to the other.
 */
package net.mcreator.asmp.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AsmpModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "asmp");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by identity, and the two checks are independent, so a single event
		// matches at most one of them.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(AsmpModItems.SPAWN_BUTTON.get());
			tabData.m_246326_(AsmpModItems.HOME_BUTTON.get());
			tabData.m_246326_(AsmpModItems.EFFECT_BUTTON.get());
			tabData.m_246326_(AsmpModItems.TROLL_EFFECT_BUTTON.get());
			tabData.m_246326_(AsmpModItems.LUCKY_BUTTON.get());
			tabData.m_246326_(AsmpModItems.BASIC_BUTTON.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// The block is converted to its item form because tabs list items, not blocks.
			tabData.m_246326_(AsmpModBlocks.COMMUNITY_ENHANCER.get().m_5456_());
		}
	}
}

// Stand-in for the host (Minecraft 1.20.1): a loot table read from data/NAMESPACE/loot_tables/PATH.json; each roll of a pool picks one item entry by weight.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	private final JsonArray pools;

	private LootTable(JsonArray pools) {
		this.pools = pools;
	}

	static LootTable load(ResourceLocation id) {
		InputStream in = LootTable.class.getResourceAsStream("/data/" + id.namespace() + "/loot_tables/" + id.path() + ".json");
		return new LootTable(in == null ? new JsonArray() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools"));
	}

	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> loot = new ArrayList<>();
		// Rolls are read as a plain integer and each entry is taken as one item by its name,
		// ignoring entry types, conditions, functions and bonus rolls, which Minecraft's loot
		// tables apply.
		for (JsonElement element : pools) {
			JsonObject pool = element.getAsJsonObject();
			for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
				List<JsonObject> entries = pool.getAsJsonArray("entries").asList().stream().map(JsonElement::getAsJsonObject).toList();
				int pick = params.level().m_213780_().nextInt(entries.stream().mapToInt(LootTable::weight).sum());
				for (JsonObject entry : entries) {
					if ((pick -= weight(entry)) < 0) {
						loot.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()))));
						break;
					}
				}
			}
		}
		return loot;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}
}

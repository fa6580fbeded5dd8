// Stand-in for the game's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = folder.resolve(key + ".dat");
			try {
				// Passes null for the registries, unlike the game, and reads the file with no data
				// fixing.
				return Files.exists(file) ? factory.deserializer().apply(NbtIo.read(file), null) : factory.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		for (Map.Entry<String, SavedData> data : cache.entrySet()) {
			if (data.getValue().isDirty()) {
				NbtIo.write(data.getValue().save(new CompoundTag(), null), folder.resolve(data.getKey() + ".dat"));
				data.getValue().setDirty(false);
			}
		}
	}
}

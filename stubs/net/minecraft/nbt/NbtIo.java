// Stand-in for the game's NbtIo.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

public class NbtIo {
	public static void write(CompoundTag tag, Path path) throws IOException {
		Files.createDirectories(path.getParent());
		try (Writer writer = Files.newBufferedWriter(path)) {
			// Stores text properties, not the game's binary NBT.
			tag.values.store(writer, null);
		}
	}

	public static CompoundTag read(Path path) throws IOException {
		CompoundTag tag = new CompoundTag();
		try (Reader reader = Files.newBufferedReader(path)) {
			tag.values.load(reader);
		}
		return tag;
	}
}

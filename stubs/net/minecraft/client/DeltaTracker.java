// Stand-in for the game's DeltaTracker: the frame's partial tick, not used here.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ONE = new DeltaTracker() {
	};
}

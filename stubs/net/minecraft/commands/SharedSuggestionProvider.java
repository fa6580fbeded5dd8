// Stand-in for the game's SharedSuggestionProvider.
package net.minecraft.commands;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {
	/**
	 * Prefix-only matching; the game also matches after each underscore.
	 */
	static CompletableFuture<Suggestions> suggest(String[] strings, SuggestionsBuilder builder) {
		String typed = builder.getRemainingLowerCase();
		for (String string : strings)
			if (string.toLowerCase(Locale.ROOT).startsWith(typed))
				builder.suggest(string);
		return builder.buildFuture();
	}
}

// Stand-in for the command library's dispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns nothing and keeps the builder itself here; the library builds a node, merges it with
	 * any root child of the same name and returns it.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		int cursor = 0;
		for (String word : input.split(" ", -1)) {
			node = match(children, word, arguments);
			if (node == null)
				throw new CommandSyntaxException((children == roots ? "Unknown command: " : "Incorrect argument for command: ") + input.substring(0, cursor) + "<--[HERE]");
			children = node.getArguments();
			cursor += word.length() + 1;
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input + "<--[HERE]");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	@SuppressWarnings("unchecked")
	public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		int start = input.lastIndexOf(' ') + 1;
		List<ArgumentBuilder<S, ?>> children = roots;
		for (String word : input.substring(0, start).split(" "))
			if (!word.isEmpty()) {
				ArgumentBuilder<S, ?> node = match(children, word, arguments);
				children = node == null ? List.of() : node.getArguments();
			}
		String partial = input.substring(start);
		TreeSet<String> result = new TreeSet<>();
		for (ArgumentBuilder<S, ?> child : children) {
			// Case-sensitive here; the library compares the literal with the lowercased remaining
			// input.
			if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().startsWith(partial))
				result.add(literal.getLiteral());
			if (child instanceof RequiredArgumentBuilder<?, ?> argument && argument.getSuggestionsProvider() != null)
				result.addAll(((RequiredArgumentBuilder<S, ?>) argument).getSuggestionsProvider().getSuggestions(new CommandContext<>(source, arguments), new SuggestionsBuilder(input, start)).join().getList());
		}
		return CompletableFuture.completedFuture(new Suggestions(new ArrayList<>(result)));
	}

	private ArgumentBuilder<S, ?> match(List<ArgumentBuilder<S, ?>> children, String word, Map<String, Object> arguments) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> child : children)
			if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word))
				return child;
		for (ArgumentBuilder<S, ?> child : children)
			if (child instanceof RequiredArgumentBuilder<?, ?> argument && !word.isEmpty()) {
				arguments.put(argument.getName(), argument.getType().parse(word));
				return child;
			}
		return null;
	}
}

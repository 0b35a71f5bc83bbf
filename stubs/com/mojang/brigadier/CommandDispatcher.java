// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Map<String, ToIntFunction<CommandContext<S>>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> literal) { commands.put(literal.name, literal.command); }

    public int execute(String line, S source) {
        String name = line.split(" ")[0];
        // Unknown names throw IllegalArgumentException here, where Brigadier throws
        // CommandSyntaxException.
        if (!commands.containsKey(name)) throw new IllegalArgumentException("Unknown command: " + name);
        return commands.get(name).applyAsInt(new CommandContext<>(source));
    }
}

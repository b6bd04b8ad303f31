// Stand-in for Brigadier's CommandDispatcher, not the real library.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command";
    private final Node<S> root = new Node<>("", false);

    public void register(Node<S> node) {
        root.then(node);
    }

    public int execute(String input, S source) {
        Node<S> node = root;
        Context<S> context = new Context<>(source);
        // Any word matches an argument node unparsed, and the first matching child wins. Real
        // Brigadier parses argument types and throws the checked CommandSyntaxException, not a
        // RuntimeException.
        for (String word : input.trim().split(" +")) {
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.argument || child.name.equals(word)))
                    .findFirst().orElseThrow(() -> new RuntimeException(UNKNOWN));
            context.put(node.name, word);
        }
        if (node.command == null) {
            throw new RuntimeException(UNKNOWN);
        }
        return node.command.run(context);
    }

    public static class Node<S> {
        private final String name;
        private final boolean argument;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private Command<S> command;

        public Node(String name, boolean argument) {
            this.name = name;
            this.argument = argument;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }
    }

    public interface Command<S> {
        int run(Context<S> context);
    }

    public static class Context<S> extends HashMap<String, String> {
        private final S source;

        Context(S source) {
            this.source = source;
        }

        public S getSource() {
            return source;
        }
    }
}

/*
 * Wraps a set of commands and writes each command's bundle into one list under a single key.
 * Equality and hash are those of the set, so insertion order plays no part.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The set of commands a controller may send.
 */
public final class SessionCommands implements common.Bundleable {
    public static final String KEY_COMMANDS = "commands";
    public static final SessionCommands EMPTY = new SessionCommands(new HashSet<>());
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(23);
    public final Set<SessionCommand> commands;

    public SessionCommands(Set<SessionCommand> commands) {
        this.commands = commands;
    }

    @Override
    public Bundle toBundle() {
        // The list follows the set's own iteration order; for a HashSet this need not match the
        // order in which commands were added.
        ArrayList<Bundle> commandBundles = new ArrayList<>();
        for (SessionCommand command : commands) {
            commandBundles.add(command.toBundle());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_COMMANDS, commandBundles);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionCommands && commands.equals(((SessionCommands) obj).commands);
    }

    @Override
    public int hashCode() {
        return commands.hashCode();
    }
}

package work;

import java.util.ArrayList;
import java.util.List;

/** Owns a list of registrations. */
public class Registry {
    public final List<Registration> registrations = new ArrayList<>();
}

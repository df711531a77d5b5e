// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (Facebook SDK internals: restrictive data parameter
// rules); the app only uses that class's Task listener. Members as called there.
package restrictive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestrictiveDataRules {
    public static boolean enabled;
    public static final List<Rule> rules = new ArrayList<>();
    public static final Set<String> processEventNames = new HashSet<>();

    private RestrictiveDataRules() {
    }

    public static final class Rule {
        public final String eventName;
        public Map<String, String> params;

        public Rule(String eventName, Map<String, ?> params) {
            this.eventName = eventName;
        }
    }
}

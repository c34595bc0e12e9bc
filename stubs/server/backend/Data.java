// Stand-in for the app server's database tables behind the list and dialog endpoints: reads the rows of
// backend/data.txt from the classpath (format described at the top of that file).
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    private Data() {
    }

    static Map<String, List<Map<String, Object>>> load(String base) throws IOException {
        Map<String, List<Map<String, Object>>> lists = new HashMap<>();
        InputStream in = Data.class.getResourceAsStream("/backend/data.txt");
        if (in == null) {
            throw new IOException("/backend/data.txt is not on the classpath");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int space = line.indexOf(' ');
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : line.substring(space + 1).split(" \\| ")) {
                    int eq = field.indexOf('=');
                    row.put(field.substring(0, eq).trim(), field.substring(eq + 1).trim().replace("{base}", base));
                }
                String name = line.substring(0, space);
                if (!lists.containsKey(name)) {
                    lists.put(name, new ArrayList<Map<String, Object>>());
                }
                lists.get(name).add(row);
            }
        }
        return lists;
    }
}

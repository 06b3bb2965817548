/*
 * Builds SearchHit records from the command-line arguments after the first, then uses the first
 * argument as the filter and prints its normalized text, each hit's match result and the filtered
 * list.
 */
import com.cy311.omnisearch.data.model.SearchHit;
import com.cy311.omnisearch.search.ModFilterMatcher;

import java.util.ArrayList;
import java.util.List;

/** Usage: java -cp target/classes example/FilterHits.java FILTER SOURCE_MOD:MOD_EN_NAME... */
public class FilterHits {
    public static void main(String[] args) {
        String modFilter = args.length > 0 ? args[0] : "";
        List<SearchHit> hits = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            // Split limit 2 keeps later colons in the name, so "ae2:A:B" gives "ae2" and "A:B"; an
            // argument with no colon leaves the name null.
            String[] parts = args[i].split(":", 2);
            hits.add(new SearchHit(parts[0], parts.length > 1 ? parts[1] : null));
        }
        System.out.println("normalized filter: \"" + ModFilterMatcher.normalizeLookupText(modFilter) + "\"");
        for (SearchHit hit : hits) {
            System.out.println(hit + " matches: " + ModFilterMatcher.matches(hit, modFilter));
        }
        System.out.println("filter: " + ModFilterMatcher.filter(hits, modFilter));
    }
}

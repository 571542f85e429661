/*
 * Passes each ConditionalUserPropertyHandler call on to an ordered list of downstream handlers, so
 * one composite can stand in for all of them. Writes and events go to every handler in list order,
 * while reads merge the properties of all handlers into one list keyed by name. The list passed in
 * is kept by reference, not copied.
 */
package app.belneno;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 条件埋点处理者的组合体、在适配的下游均同时记录一份事件数据
 */
public final class CompositeConditionalUserProperty implements ConditionalUserPropertyHandler {
    private final List<ConditionalUserPropertyHandler> providers;

    public CompositeConditionalUserProperty(List<ConditionalUserPropertyHandler> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    public List<Property> getProperties() {
        AnrTracer.begin(55213);
        // Keyed by name so a property found in several handlers appears once; a later handler
        // overwrites an earlier one, e.g. "tier" from handlers 0 and 1 yields handler 1's copy.
        Map<String, Property> existingProperties = new HashMap<>();
        for (int i = 0; i < providers.size(); i++) {
            List<Property> properties = providers.get(i).getProperties();
            for (int j = 0; j < properties.size(); j++) {
                Property property = properties.get(j);
                existingProperties.put(property.name, property);
            }
        }
        // Order follows HashMap iteration, not handler or insertion order.
        final List<Property> result = new ArrayList<>(existingProperties.values());
        AnrTracer.end(55213);
        return result;
    }

    @Override
    public void insert(@NonNull Property property) {
        AnrTracer.begin(55211);
        // No exception is caught, so a handler that throws stops the remaining handlers from
        // receiving the property.
        for (int i = 0; i < providers.size(); i++) {
            providers.get(i).insert(property);
        }
        AnrTracer.end(55211);
    }

    @Override
    public void delete(@NonNull String name) {
        AnrTracer.begin(55212);
        for (int i = 0; i < providers.size(); i++) {
            providers.get(i).delete(name);
        }
        AnrTracer.end(55212);
    }

    @Override
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        AnrTracer.begin(55210);
        for (int i = 0; i < providers.size(); i++) {
            // Every handler receives the same Bundle instance, in list order.
            providers.get(i).logEvent(name, params);
        }
        AnrTracer.end(55210);
    }
}

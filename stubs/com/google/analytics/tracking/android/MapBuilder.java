// Stand-in for the analytics service SDK's MapBuilder: builds an event hit as a map of its fields.
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		// The real MapBuilder uses short keys such as "&ec" in place of these names.
		builder.fields.put("hitType", "event");
		builder.fields.put("eventCategory", category);
		builder.fields.put("eventAction", action);
		builder.fields.put("eventLabel", label);
		builder.fields.put("eventValue", value == null ? null : value.toString());
		return builder;
	}

	public Map<String, String> build() {
		return new LinkedHashMap<String, String>(fields);
	}
}

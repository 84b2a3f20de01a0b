/*
 * Carries one APM finding, made of an event id and string properties plus an optional APM type and
 * page id, and writes them as flat fields into a JSON report.
 */
package com.cm.android.infors.core.report;

import com.cm.android.infors.apm.crash.CrashPlugin;
import com.cm.android.infors.core.ReportField;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One APM finding (a crash, ...): its event id, its properties and the plugin that found it.
 */
public class Issue {
    private final String eventId;
    private final Map<String, String> props;
    private final CrashPlugin plugin;
    private String apmType;
    private String pageId;

    public Issue(String eventId, Map<String, String> props, CrashPlugin plugin) {
        this.eventId = eventId;
        this.props = props;
        this.plugin = plugin;
    }

    public void setApmType(String apmType) {
        this.apmType = apmType;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getApmType() {
        return apmType;
    }

    /**
     * Adds the issue's fields to a report.
     */
    public void fill(JsonObject report) {
        // Gson's addProperty stores null values as JSON null, so an unset apmType or pageId still
        // appears as a null field.
        report.addProperty(ReportField.s_event_id.name(), eventId);
        report.addProperty(ReportField.s_apm_type.name(), apmType);
        report.addProperty(ReportField.s_page_id.name(), pageId);
        // Props are added last and JsonObject replaces existing keys, so a prop with the same name
        // as s_event_id overrides the fixed field.
        for (Map.Entry<String, String> entry : props.entrySet()) {
            report.addProperty(entry.getKey(), entry.getValue());
        }
    }
}

package com.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.core.debug.widget.item.InfoItem;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the keys and values of a JSON object (or of each object in a JSON array), one row each;
 * a tap on a row hands its item to the value listener.
 */
public class InfoListView extends LinearLayout {
    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    private float textSize = 14f;
    private OnValueClickListener listener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sp) {
        textSize = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows with those of the JSON text; text that is not JSON shows as one row. */
    public void setData(String json) {
        removeAllViews();
        try {
            Object value = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.opt(i);
                    if (item instanceof JSONObject) {
                        addEntry((JSONObject) item);
                    } else {
                        addRow(new InfoItem(String.valueOf(i), String.valueOf(item)));
                    }
                }
            } else {
                addEntry((JSONObject) value);
            }
        } catch (JSONException e) {
            addRow(new InfoItem("", json));
        }
    }

    /** Adds a row for each key of the object. */
    public void addEntry(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addRow(new InfoItem(key, String.valueOf(object.opt(key))));
        }
    }

    private void addRow(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setText(item.getLeftText() + ": " + item.getRightText());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row);
    }
}

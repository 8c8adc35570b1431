/*
 * Turns a JSON object keyed "Mon" to "Sun" into an OpeningHours holder of seven strings. Each day
 * starts as "--" and changes only when its key appears; an empty value also becomes "--", and
 * other keys are ignored. Null or blank input returns the default holder without parsing. A parse
 * failure is only logged, so days read before the error keep their values and the rest stay "--".
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

public class OpeningHoursParser {

    public static OpeningHours parseOpeningHours(String json) {
        OpeningHours op = new OpeningHours();
        if (json != null && !json.trim().equals("")) {
            JsonParser parser = new JsonParser();
            try {
                // parse throws on malformed text, and getAsJsonObject throws when the top level is
                // not an object; both go to the catch below.
                for (Map.Entry<String, JsonElement> entry : parser.parse(json).getAsJsonObject().entrySet()) {
                    if (entry.getKey().equals("Mon")) {
                        // getAsString throws for a JSON null, object or array value; the catch
                        // then ends the loop, so later entries are not read.
                        op.setMon(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    } else if (entry.getKey().equals("Tue")) {
                        op.setTue(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    } else if (entry.getKey().equals("Wed")) {
                        op.setWed(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    } else if (entry.getKey().equals("Thu")) {
                        op.setThu(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    } else if (entry.getKey().equals("Fri")) {
                        op.setFri(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    } else if (entry.getKey().equals("Sat")) {
                        op.setSat(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    } else if (entry.getKey().equals("Sun")) {
                        op.setSun(TextUtils.isEmpty(entry.getValue().getAsString()) ? "--" : entry.getValue().getAsString());
                    }
                }
            } catch (Exception e) {
                // Only a log line is written; the caller still gets the partly filled or default
                // holder.
                Log.e("StoreDetailActivity", "error parsing opening time");
            }
        }
        return op;
    }

    /**
     * Its fields are package-visible and default to "--", so a day that was never set reads as
     * "--" rather than null.
     */
    public static class OpeningHours {
        String mon = "--";
        String tue = "--";
        String wed = "--";
        String thu = "--";
        String fri = "--";
        String sat = "--";
        String sun = "--";

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public String getTue() {
            return tue;
        }

        public void setTue(String tue) {
            this.tue = tue;
        }

        public String getWed() {
            return wed;
        }

        public void setWed(String wed) {
            this.wed = wed;
        }

        public String getThu() {
            return thu;
        }

        public void setThu(String thu) {
            this.thu = thu;
        }

        public String getFri() {
            return fri;
        }

        public void setFri(String fri) {
            this.fri = fri;
        }

        public String getSat() {
            return sat;
        }

        public void setSat(String sat) {
            this.sat = sat;
        }

        public String getSun() {
            return sun;
        }

        public void setSun(String sun) {
            this.sun = sun;
        }
    }

}

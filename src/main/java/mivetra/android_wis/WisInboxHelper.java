/*
 * Converts inbox messages between three forms that share one set of keys: a JSONObject, a string
 * map and a WisInboxMessage. filterMessageJson and buildMessageJson copy only the recognised keys
 * into a fresh JSON string, from a JSONObject and from a map respectively, and parseMessage reads
 * such a string back into message fields. Each method catches its errors and returns an empty
 * string or a partly filled message instead of throwing.
 */
package mivetra.android_wis;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class WisInboxHelper {

    /**
     * Keys that are absent or JSON null are left out, and any key not listed here is dropped. A
     * null msgObject, or a JSONException raised before the final toString, leaves the result as
     * the empty string.
     */
    public static String filterMessageJson(JSONObject msgObject) {
        String messageJson = "";
        try {
            HashMap messageParamsMap = new HashMap();
            if (!msgObject.isNull("zbid"))
                messageParamsMap.put("zbid", msgObject.getString("zbid"));
            if (!msgObject.isNull("wisibxttl")) {
                // The ttl is read as an int and stored as its string form, so 30 and "30" both
                // become "30"; a value that is not numeric throws JSONException.
                messageParamsMap.put("wisibxttl", String.valueOf(msgObject.getInt("wisibxttl")));
            }
            if (!msgObject.isNull("wisibxmt"))
                messageParamsMap.put("wisibxmt", msgObject.getString("wisibxmt"));
            if (!msgObject.isNull("wisibxcap"))
                messageParamsMap.put("wisibxcap", msgObject.getString("wisibxcap"));
            if (!msgObject.isNull("wisibxbody"))
                messageParamsMap.put("wisibxbody", msgObject.getString("wisibxbody"));
            if (!msgObject.isNull("wisibxu"))
                messageParamsMap.put("wisibxu", msgObject.getString("wisibxu"));
            if (!msgObject.isNull("wisibximg"))
                messageParamsMap.put("wisibximg", msgObject.getString("wisibximg"));
            if (!msgObject.isNull("wisibxr"))
                messageParamsMap.put("wisibxr", msgObject.getString("wisibxr"));
            if (!msgObject.isNull("wisibxdate"))
                messageParamsMap.put("wisibxdate", msgObject.getString("wisibxdate"));
            if (!msgObject.isNull("wisibxchannel"))
                messageParamsMap.put("wisibxchannel", msgObject.getString("wisibxchannel"));
            if (!msgObject.isNull("wisibxzbid"))
                messageParamsMap.put("wisibxzbid", msgObject.getString("wisibxzbid"));
            if (!msgObject.isNull("wisibxtimeout"))
                messageParamsMap.put("wisibxtimeout", msgObject.getString("wisibxtimeout"));
            JSONObject obj = new JSONObject(messageParamsMap);
            messageJson = obj.toString();
        } catch (NullPointerException e) {
            return messageJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messageJson;
    }

    /**
     * Never returns null. A key that is absent or null leaves its field at the default, null for
     * strings and 0 for ttl, and malformed JSON stops the copy, keeping only the fields set before
     * the error.
     */
    public static WisInboxMessage parseMessage(String messageParams) {
        WisInboxMessage msgObject = new WisInboxMessage();
        try {
            JSONObject obj = new JSONObject(messageParams);
            if (!obj.isNull("zbid"))
                msgObject.id = obj.getString("zbid");
            // getInt also accepts the numeric string that the other two methods store, turning
            // "30" into 30.
            if (!obj.isNull("wisibxttl")) {
                msgObject.ttl = obj.getInt("wisibxttl");
            }
            if (!obj.isNull("wisibxmt"))
                msgObject.category = obj.getString("wisibxmt");
            if (!obj.isNull("wisibxcap"))
                msgObject.caption = obj.getString("wisibxcap");
            if (!obj.isNull("wisibxbody"))
                msgObject.message = obj.getString("wisibxbody");
            if (!obj.isNull("wisibxu"))
                msgObject.url = obj.getString("wisibxu");
            if (!obj.isNull("wisibximg"))
                msgObject.imageUrl = obj.getString("wisibximg");
            if (!obj.isNull("wisibxr"))
                msgObject.status = obj.getString("wisibxr");
            if (!obj.isNull("wisibxdate"))
                msgObject.messageDate = obj.getString("wisibxdate");
            if (!obj.isNull("wisibxchannel"))
                msgObject.channel = obj.getString("wisibxchannel");
            if (!obj.isNull("wisibxzbid"))
                msgObject.updateId = obj.getString("wisibxzbid");
            // The timeout stays a string here; deleteExpiredMessages parses it as a long and
            // deleteFirstMessage sorts by it.
            if (!obj.isNull("wisibxtimeout"))
                msgObject.timeout = obj.getString("wisibxtimeout");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msgObject;
    }

    /**
     * Builds the stored JSON from a string map, copying each recognised value as it is and filling
     * in a default status. A null map makes the first get throw, and the catch then returns the
     * empty string.
     */
    public static String buildMessageJson(Map<String, String> messageParamsMap) {
        Map map = null;
        String jsonValue = "";
        try {
            map = new HashMap();
            if (messageParamsMap.get("zbid") != null) {
                map.put("zbid", messageParamsMap.get("zbid"));
                // For the "push_api" channel the id is made unique by appending the current
                // timestamp and a random number from 0 to 999999. For example, id "abc" with
                // timestamp 1000 and random 42 gives "abc100042".
                if ("push_api".equals(messageParamsMap.get("wisibxchannel"))) {
                    Random rand = new Random();
                    rand.nextInt(1000000);
                    map.put("zbid", messageParamsMap.get("zbid") + String.valueOf(Mivetra.currentTimestamp) + String.valueOf(rand.nextInt(1000000)));
                }
            }
            if (messageParamsMap.get("wisibxttl") != null)
                map.put("wisibxttl", messageParamsMap.get("wisibxttl"));
            if (messageParamsMap.get("wisibxmt") != null)
                map.put("wisibxmt", messageParamsMap.get("wisibxmt"));
            if (messageParamsMap.get("wisibxcap") != null)
                map.put("wisibxcap", messageParamsMap.get("wisibxcap"));
            if (messageParamsMap.get("wisibxbody") != null)
                map.put("wisibxbody", messageParamsMap.get("wisibxbody"));
            if (messageParamsMap.get("wisibxu") != null)
                map.put("wisibxu", messageParamsMap.get("wisibxu"));
            if (messageParamsMap.get("wisibximg") != null)
                map.put("wisibximg", messageParamsMap.get("wisibximg"));
            // When the map has no "wisibxr" value the status is set to "2", so every JSON built
            // here carries this key.
            if (messageParamsMap.get("wisibxr") != null) {
                map.put("wisibxr", messageParamsMap.get("wisibxr"));
            } else {
                map.put("wisibxr", "2");
            }
            if (messageParamsMap.get("wisibxdate") != null)
                map.put("wisibxdate", messageParamsMap.get("wisibxdate"));
            if (messageParamsMap.get("wisibxchannel") != null)
                map.put("wisibxchannel", messageParamsMap.get("wisibxchannel"));
            if (messageParamsMap.get("wisibxzbid") != null)
                map.put("wisibxzbid", messageParamsMap.get("wisibxzbid"));
            if (messageParamsMap.get("wisibxtimeout") != null)
                map.put("wisibxtimeout", messageParamsMap.get("wisibxtimeout"));
            JSONObject obj = new JSONObject(map);
            jsonValue = obj.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }
        return jsonValue;
    }
}

/*
 * Converts between JSON text and Java collections with org.json: objects into maps (recursively if
 * needed), arrays into lists, a count map into a {"counts": [...]} object, and status fields out
 * of response JSON. parseJsonToMap, getJsonValue, parseJsonIntoMap and jsonArrayToMapList catch
 * parse errors and report them through the status strings in the fields. getMsg, getResultMessage
 * and mapToJsonCounts let JSONException reach the caller. parseJsonIntoMap and jsonArrayToMapList
 * call each other, using isJsonObject and isJsonArray to decide the shape of each value before
 * converting it.
 */
package com.elrovio.util.common;

import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	
	/**
	 * Returned on success by the parsing methods; parseJsonIntoMap compares a nested result with
	 * it using equals.
	 */
	public final String successStatus = "success";
	public final String jsonErrorStatus = "json_error";
	public final String errorStatus = "error";
	/**
	 * Returned by parseJsonIntoMap when the input is neither a JSON object nor a JSON array,
	 * including when it is null.
	 */
	public final String createErrorMessage = "can not create a json with zhe string";
	
	String jsonType = "json";
	
	/**
	 * 将json格式字符串解析成map
	 * @param jsonString json格式字符串
	 * @param map 将读取到的数据放入的map
	 * @return 解析错误时返回错误状态信息；正常解析时返回success
	 */
	public String parseJsonToMap(String jsonString, Map<String, Object> map){
		com.renvozo.library.appcia.anr.AnrTracer.enter(8999);
		try {
			// Only top-level keys are copied, and nested values stay as org.json objects such as
			// JSONObject, JSONArray or JSONObject.NULL. Entries already in map are kept unless a
			// key repeats, in which case they are overwritten.
			JSONObject root = new JSONObject(jsonString);
			Iterator<String> it = root.keys();
			while(it.hasNext()){
				String key = it.next();
				map.put(key, root.get(key));
			}
		} catch (JSONException e) {
			Debug.a0(e);
			com.renvozo.library.appcia.anr.AnrTracer.exit(8999);
			return jsonErrorStatus;
		} 
		com.renvozo.library.appcia.anr.AnrTracer.exit(8999);
		return successStatus;
	}
	
	/**
	 * 将key为String，value为Object的map转换为json格式
	 * @param map 为空时返回null
	 * @throws JSONException
	 */
	public JSONObject mapToJsonCounts(Map<String, Object> map) throws JSONException{
		com.renvozo.library.appcia.anr.AnrTracer.enter(9003);
		if(map == null || map.size() == 0){
			com.renvozo.library.appcia.anr.AnrTracer.exit(9003);
			return null;
		}
		// Each entry becomes one {"id": key, "downcount": value} element, in the map's own
		// iteration order: {"a": 3} gives {"counts": [{"id": "a", "downcount": 3}]}. put drops a
		// key whose value is null, so a null count leaves an element with only an id.
		Set<String> keySet = map.keySet();
		JSONObject jsonCounts = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		for (String key : keySet) {
			JSONObject obj = new JSONObject();
			obj.put("id", key);
			obj.put("downcount", map.get(key));
			jsonArray.put(obj);
		}
		jsonCounts.put("counts", jsonArray);
		com.renvozo.library.appcia.anr.AnrTracer.exit(9003);
		return jsonCounts;
	}
	
	/**
	 * 从json中获取name为msg的数据
	 * @param jsonString json格式数据
	 * @return 返回name为msg的value
	 * @throws JSONException
	 */
	public String getMsg(String jsonString) throws JSONException{
		com.renvozo.library.appcia.anr.AnrTracer.enter(8996);
		JSONObject jobj = new JSONObject(jsonString);
		String msg = jobj.getString("msg");
		com.renvozo.library.appcia.anr.AnrTracer.exit(8996);
		return msg;
	}
	
	/**
	 *将 {"res":"..","msg":".."}中的数据取出，res为1时返回success，否则返回msg中数据
	 * @throws JSONException
	 */
	public String getResultMessage(String jsonString) throws JSONException{
		com.renvozo.library.appcia.anr.AnrTracer.enter(8994);
		JSONObject jsobj = new JSONObject(jsonString);
		// res is read before msg and both must exist, so a response without msg throws
		// JSONException even when res is 1.
		int res = jsobj.getInt("res");
		String msg = jsobj.getString("msg");
		if(res == 1){
			com.renvozo.library.appcia.anr.AnrTracer.exit(8994);
			return successStatus;
		}
		com.renvozo.library.appcia.anr.AnrTracer.exit(8994);
		return msg;
	}
	
	/**
	 * 从json中获取name为key对应的object类型的value，解析失败时返回null
	 */
	public Object getJsonValue(String jsonString, String key){
		com.renvozo.library.appcia.anr.AnrTracer.enter(8995);
		Object obj = null;
		try {
			JSONObject jobj = new JSONObject(jsonString);
			// A missing key and malformed text both end in null, so the result alone cannot tell
			// them apart.
			obj = jobj.get(key);
		} catch (JSONException e) {
			Debug.a0(e);;
			com.renvozo.library.appcia.anr.AnrTracer.exit(8995);
			return null;
		}
		
		com.renvozo.library.appcia.anr.AnrTracer.exit(8995);
		return obj;
	}
	
	/**
	 * 将jsonArray转成arraylist，array为空时返回null
	 */
	public static ArrayList<String> jsonArrayToList(JSONArray array){
		com.renvozo.library.appcia.anr.AnrTracer.enter(9004);
		ArrayList<String> arrayList = null;
		// A null or empty array returns null, not an empty list.
		if(array != null && array.length() > 0){
			arrayList = new ArrayList<String>(array.length());
			String value = null;
			for(int i = 0;i < array.length(); i++){
				try {
					value = array.getString(i);
				} catch (JSONException e) {
					Debug.a0(e);;
					// A failed element is stored as null at its index, so positions stay aligned
					// with the array.
					value = null;
				}
				arrayList.add(i, value);
			}
		}
		com.renvozo.library.appcia.anr.AnrTracer.exit(9004);
		return arrayList;
	}
	
	
	public static boolean isJsonArray(String str){
		com.renvozo.library.appcia.anr.AnrTracer.enter(9001);
		if(str != null){
			try {
				// Validity is tested by parsing the whole string and discarding the result; any
				// parse error means false.
				new JSONArray(str);
				com.renvozo.library.appcia.anr.AnrTracer.exit(9001);
				return true;
			} catch (JSONException e) {
				com.renvozo.library.appcia.anr.AnrTracer.exit(9001);
				return false;
			}
		}
		com.renvozo.library.appcia.anr.AnrTracer.exit(9001);
		return false;
	}
	
	public static boolean isJsonObject(String str){
		com.renvozo.library.appcia.anr.AnrTracer.enter(9000);
		if(str != null){
			try {
				new JSONObject(str);
				com.renvozo.library.appcia.anr.AnrTracer.exit(9000);
				return true;
			} catch (JSONException e) {
				com.renvozo.library.appcia.anr.AnrTracer.exit(9000);
				return false;
			}
		}
		com.renvozo.library.appcia.anr.AnrTracer.exit(9000);
		return false;
	}
	
	
	/**
	 * 将jsonStr转成Map数据结构
	 * @param data 数据载体，value值如果为JSONObject则转换成HashMap<String, Object>;为jsonArray则将其中的jsonObject全部转换
	 * @param jsonStr 要转换的字符串
	 * @return 如果解析没问题则返回"success";解析出现异常则会返回异常信息
	 */
	public String parseJsonIntoMap(Map<String, Object> data, String jsonStr){
		com.renvozo.library.appcia.anr.AnrTracer.enter(8997);
		
		// The text is parsed once for this check and again below.
		if(isJsonObject(jsonStr)){
			JSONObject json;
			try {
				json = new JSONObject(jsonStr);
				Iterator<String> it = json.keys();
				while(it.hasNext()){
					String next = it.next();
					Object os = null;
					try{
						// Each value is turned back into text so the same shape checks can run on
						// it. As a result, a string value whose text is itself a JSON object or
						// array is expanded as well.
						os = json.get(next);
						jsonStr = os.toString();
					}catch(Exception e){
						data.put(next, os);
						continue;
					}
					if(isJsonObject(jsonStr)){
						HashMap<String, Object> value = new HashMap<String, Object>(16);
						// A nested object is parsed into a fresh HashMap, which is stored whatever
						// status the recursive call returns.
						parseJsonIntoMap(value, jsonStr);
						data.put(next, value);
					}else if(isJsonArray(jsonStr)){
						ArrayList<Map<String, Object>> value = new ArrayList<Map<String,Object>>();
						String status = jsonArrayToMapList(value, jsonStr);
						// An array becomes a list of maps only when every element is an object.
						// Otherwise, as with an array of numbers, jsonArrayToMapList fails and the
						// original JSONArray is stored.
						data.put(next, successStatus.equals(status) ? value : os);
					}else{
						data.put(next, os);
					}
				}
			} catch (JSONException e) {
				Debug.a0(e);
				com.renvozo.library.appcia.anr.AnrTracer.exit(8997);
				return jsonErrorStatus;
			} catch(Exception ex){
				Debug.a0(ex);
				com.renvozo.library.appcia.anr.AnrTracer.exit(8997);
				return errorStatus;
			}
			
		}else if(isJsonArray(jsonStr)){
			try {
				JSONArray json = new JSONArray(jsonStr);
				// Every object in a top-level array is merged into the same data map, so a key in
				// a later element overwrites the same key from an earlier one. A non-object
				// element ends the call with json_error after earlier elements have been merged.
				for(int i = 0; i < json.length(); i ++){
					JSONObject j = json.getJSONObject(i);
					parseJsonIntoMap(data,j.toString());
				}
			} catch (JSONException e) {
				Debug.a0(e);
				com.renvozo.library.appcia.anr.AnrTracer.exit(8997);
				return jsonErrorStatus;
			}catch(Exception ex){
				Debug.a0(ex);
				com.renvozo.library.appcia.anr.AnrTracer.exit(8997);
				return errorStatus;
			}
		}else{
			com.renvozo.library.appcia.anr.AnrTracer.exit(8997);
			return createErrorMessage;
		}
		com.renvozo.library.appcia.anr.AnrTracer.exit(8997);
		return successStatus;
	}
	
	
	
	
	
	/**
	 * 将jsonArraysTring中的每个jsonObject转成map后存入data
	 * @param data
	 * @param jsonArraysTring
	 */
	public String jsonArrayToMapList(List<Map<String, Object>> data,String jsonArraysTring){
		com.renvozo.library.appcia.anr.AnrTracer.enter(8998);
		try {
			JSONArray jsonArray = new JSONArray(jsonArraysTring);
			for(int i = 0; i < jsonArray.length(); i ++){
				// Each element must be a JSON object; getJSONObject throws on anything else, and
				// the maps already added stay in data.
				JSONObject json = jsonArray.getJSONObject(i);
				HashMap<String, Object> map = new HashMap<String, Object>(16);
				parseJsonIntoMap(map, json.toString());
				data.add(map);
			}
		} catch (JSONException e) {
			Debug.a0(e);
			com.renvozo.library.appcia.anr.AnrTracer.exit(8998);
			return jsonErrorStatus;
		}catch(Exception ex){
			Debug.a0(ex);
			com.renvozo.library.appcia.anr.AnrTracer.exit(8998);
			return errorStatus;
		}
		
		com.renvozo.library.appcia.anr.AnrTracer.exit(8998);
		return successStatus;
	}
	
	/**
	 * 将map内容转成string
	 */
	String mapToString(Map<String, Object> map){
		com.renvozo.library.appcia.anr.AnrTracer.enter(9002);
		StringBuilder sb = new StringBuilder();
		Iterator<String> it = map.keySet().iterator(); 
		while(it.hasNext()){
			String key = it.next();
			sb.append(key+":"+map.get(key)+", ");
		}
		// The trailing ", " after the last entry is cut off, so entries a→1 and b→2 give "a:1,
		// b:2" in the map's iteration order. An empty map gives "".
		String result = sb.length() > 0 ? sb.substring(0, sb.length()-2) : "";
		com.renvozo.library.appcia.anr.AnrTracer.exit(9002);
		return result;
	}
	
	
	
	
	
}

/*
 * Static helpers that send HTTP GET and POST requests, each through a new AsyncHttpClient, with
 * results going to the caller's response handler. Every request method first calls addCookie,
 * which copies the shared MemberUtil.cookie into an authorization header, so requests carry
 * whatever token is current at call time. Depending on the method, parameters travel as query
 * strings, form fields, a raw JSON string, a hand-built JSON body or file parts. Exceptions caught
 * here are only printed, never passed to the handler.
 */
package com.rennorel.rennorel.network;

import android.content.Context;

import com.rennorel.rennorel.utils.MemberUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncApiClient {

    /**
     * GET with the parameters in RequestParams, so the library encodes them; a null map sends no
     * parameters.
     */
    public static void getWithString(Context context,String url, Map<String,String> parameters, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        try {
            addCookie(asyncHttpClient);
            RequestParams requestParams = new RequestParams();
            if(parameters != null){
                for (String key:parameters.keySet()){
                    String value = parameters.get(key);
                    requestParams.put(key,value);
                }
            }
            asyncHttpClient.get(context, url, requestParams, responseHandler);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Overload without a Context. Unlike the other methods, it calls setTimeout(3) on its client,
     * and it appends parameters to the URL as raw text instead of using RequestParams.
     */
    public static void getWithString(String url, Map<String,String> parameters, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        asyncHttpClient.setTimeout(3);
        try {
            addCookie(asyncHttpClient);
            String realUrl = addParametersToUrl(parameters,url);
            asyncHttpClient.get(realUrl,responseHandler);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * GET with the parameters appended unencoded to the URL. The String argument selects the
     * overload that takes an entity (null here) and a content type.
     */
    public static void getWithByteArray(Context context,String url, Map<String,String> parameters, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        try {
            addCookie(asyncHttpClient);
            String realUrl = addParametersToUrl(parameters,url);
            asyncHttpClient.get(context, realUrl,null,"application/json;charset=utf-8" ,responseHandler);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * POST with parameters as RequestParams form fields; a null map posts no fields.
     */
    public static void postWithString(Context context,Map<String,String> parameters,String url, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        try {
            addCookie(asyncHttpClient);
            RequestParams requestParams = new RequestParams();
            if(parameters != null){
                for (String key:parameters.keySet()){
                    String value = parameters.get(key);
                    requestParams.put(key,value);
                }
            }
            asyncHttpClient.post(context, url, requestParams, responseHandler);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * POST that sends the caller's string as a UTF-8 body labelled as JSON; the string is not
     * parsed or checked here.
     */
    public static void postWithJSONString(Context context,String sendString,String url, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        try {
            addCookie(asyncHttpClient);
            StringEntity stringEntity = new StringEntity(sendString,"utf-8");

            asyncHttpClient.post(context,url,stringEntity,"application/json;charset=utf-8",responseHandler);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The JSON body comes from hashMapToJson, so every value is sent as a quoted string. A null
     * map gives a null entity, and an empty map throws inside hashMapToJson, which the catch here
     * prints.
     */
    public static void postWithEntity(Context context,Map<String,String> parameters,String url, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        try{
            addCookie(asyncHttpClient);
            ByteArrayEntity byteArrayEntity = byteArrayEntityWithMap(parameters);
            asyncHttpClient.post(context,url,byteArrayEntity,"application/json;charset=utf-8",responseHandler);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes Object values, and unlike postWithString it has no null check: a null map throws
     * NullPointerException at keySet, which the catch prints.
     */
    public static void postWithForm(Context context,Map<String,Object> parameters,String url, AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        try {
            addCookie(asyncHttpClient);
            RequestParams requestParams = new RequestParams();
            Set<String> keySet = parameters.keySet();

            for (String key : keySet) {
                Object value = parameters.get(key);
                requestParams.put(key, value);
            }
            asyncHttpClient.post(context, url, requestParams, responseHandler);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each map value is a file path, wrapped in a File and sent as an application/octet-stream
     * part under its key. Only FileNotFoundException is caught, so other exceptions, such as one
     * from a null map, reach the caller.
     */
    public static void postFileWithForm(Context context,Map<String,String> map,String url,AsyncHttpResponseHandler responseHandler){
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        try {
            addCookie(asyncHttpClient);
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                String value = map.get(key);
                File file = new File(value);
                requestParams.put(key, file, "application/octet-stream");
            }

            asyncHttpClient.post(context, url, requestParams, responseHandler);

        }catch (FileNotFoundException e){
            e.printStackTrace();
        }
    }


    /**
     * The header is added only when MemberUtil.cookie is non-null, and the value is read on each
     * call.
     */
    public static void addCookie(AsyncHttpClient asyncHttpClient){
        if(MemberUtil.cookie != null){
            asyncHttpClient.addHeader("authorization",MemberUtil.cookie);
        }
    }

    /**
     * Builds the body through JSONObject, which escapes keys and values, unlike hashMapToJson. A
     * null map gives {}, and a JSON or encoding error returns null.
     */
    public static StringEntity stringEntityWithMap(Map<String,String> map){
        try{
            JSONObject jsonObject = new JSONObject();
            if(map != null){
                for (String key:map.keySet()){
                    Object value = map.get(key);
                    jsonObject.put(key,value);
                }
            }
            return new StringEntity(jsonObject.toString(),"utf-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes hashMapToJson's output as UTF-8 bytes; a null map returns null without calling it.
     */
    public static ByteArrayEntity byteArrayEntityWithMap(Map<String,String> map){
        if(map != null){
            try {
                return new ByteArrayEntity(hashMapToJson(map).getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Concatenates without escaping and quotes every value, in map iteration order: {a=1, b=null}
     * becomes {"a":"1","b":"null"}. An empty map leaves only "{", so lastIndexOf returns -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static String hashMapToJson(Map<String, String> map) {
        String string = "{";

        for (Iterator<Map.Entry<String, String>> it = map.entrySet().iterator(); it.hasNext();) {

            Map.Entry<String, String> e = it.next();
            string += "\"" + e.getKey() + "\":";
            string += "\"" + e.getValue() + "\",";

        }
        string = string.substring(0, string.lastIndexOf(","));
        string += "}";

        return string;

    }

    /**
     * Appends each pair as raw text. The first pair joins with ? unless the URL already contains
     * one, and the rest join with &, so /list with {page=1, size=20} becomes /list?page=1&size=20,
     * in map order. Values are not URL-encoded, and a null value appears as the text null.
     */
    public static String addParametersToUrl(Map<String,String> parameters,String url){
        String realUrl = url;
        if(parameters!=null&&(!parameters.keySet().isEmpty())){
            for (String key:parameters.keySet()){
                Object value = parameters.get(key);
                if(realUrl.contains("?")){
                    realUrl += "&"+key+"="+value;
                } else{
                    realUrl += "?"+key+"="+value;
                }
            }
        }
        return realUrl;
    }
}

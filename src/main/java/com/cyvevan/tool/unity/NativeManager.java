package com.cyvevan.tool.unity;

import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.util.HashMap;

public class NativeManager {
    private static final String TAG = "SCLog-Native";
    private static final String SEPARATOR = "\u0001";

    public static NativeManager instance;
    private HashMap<String, Class> classMap = new HashMap<>();
    private HashMap<String, Object> actionMap = new HashMap<>();

    public static NativeManager getInstance()
    {
        if (instance == null)
        {
            synchronized (NativeManager.class)
            {
                if (instance == null)
                {
                    instance = new NativeManager();
                }
            }
        }
        return instance;
    }

    public void addClass(String key, Class val) {
        classMap.put(key, val);
    }

    public void addAction(String key, Object val) {
        actionMap.put(key, val);
    }

    public String request(String raw) {
        String[] key = raw.split("\\.");
        String action = key[0];
        String method = key[1];

        Log.w(TAG, "Call From Unity:" + action + ":" + method);

        try {
            Object obj = getAction(action);
            Method methodInstance = obj.getClass().getMethod(method);
            String result = "";
            if (methodInstance.getReturnType().equals(void.class)) {
                methodInstance.invoke(obj);
            } else {
                result = (String) methodInstance.invoke(obj);
			}
            return result;
        } catch (Exception ex) {
            return getStackTrace(ex);
        }
    }


    public String request(String raw, String param) {

        String[] key = raw.split("\\.");
        String action = key[0];
        String method = key[1];

        Log.w(TAG, "Call From Unity:" + action + ":" + method + ":" + param);

        try {

            Object obj = getAction(action);
            Method methodInstance = obj.getClass().getMethod(method, String.class);
            String result = "";
            if (methodInstance.getReturnType().equals(void.class)) {
                methodInstance.invoke(obj, param);
            } else {
                result = (String) methodInstance.invoke(obj, param);
            }
            return result;
        } catch (Exception ex) {
            return getStackTrace(ex);
        }
    }

    private Object getAction(String key) throws Exception{
        Object obj = actionMap.get(key);

        if (obj == null) {
            Class cls = classMap.get(key);
            obj = cls.newInstance();
            actionMap.put(key, obj);
        }

        return obj;
    }

    public void response(String key, String data) {
        UnityPlayer.UnitySendMessage("Core", "Response", key + SEPARATOR + data);
    }

    public void call(String action, String data){
        String[] key = action.split("\\.");
        UnityPlayer.UnitySendMessage(key[0], key[1], data);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        for (String action : actionMap.keySet()) {
            Object obj = actionMap.get(action);
            if (obj instanceof IActivityListener) {
                IActivityListener activityObj = (IActivityListener) obj;
                activityObj.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    private String getStackTrace(Exception ex) {
        String result = "";
        for(StackTraceElement element : ex.getStackTrace()) {
            result += element.toString();
        }

        return  result;
    }
}

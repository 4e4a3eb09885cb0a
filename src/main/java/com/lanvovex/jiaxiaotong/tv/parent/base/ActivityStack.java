/*
 * Keeps one static, process-wide stack of open activities, so other code can find the topmost one,
 * finish all of them, or shut down the process. The top entry stays accurate only if activities
 * push and remove themselves from their own lifecycle code.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

/**
 * 跟踪程序中当前打开的activity
 */
public class ActivityStack {

    private static final Stack<Activity> stack = new Stack<>();

    public static Activity getTopActivity() {

        // Returns null when the stack is empty; otherwise returns the most recently pushed
        // activity that has not been removed.
        return stack.isEmpty() ? null : stack.lastElement();
    }

    /**
     * 把当前activiy放入栈中
     */
    public static void push(Activity activity) {
        stack.add(activity);
    }

    /**
     * 关闭所有的activity
     */
    public static void finishAll() {
        if (!stack.isEmpty()) {
            int size = stack.size();
            for (int i = 0; i < size; i++) {
                if (stack.get(i) != null) {
                    stack.get(i).finish();
                }
            }
            // The stack is cleared after finishing, so later getTopActivity calls return null.
            stack.clear();
        }
    }

    /**
     * 从栈中移除该activtiy
     */
    public static void remove(Activity activity) {
        if (!stack.isEmpty() && activity != null) {
            stack.remove(activity);
        }
    }

    public static void exitApp() {
        try {
            // If the stack is empty, this get throws and the catch prints the error, so finishAll
            // is skipped. The finally block still ends the process with exit code 0.
            MobclickAgent.onKillProcess(stack.get(stack.size() - 1));
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            System.exit(0);
        }
    }

}

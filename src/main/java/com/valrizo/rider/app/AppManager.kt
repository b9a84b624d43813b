/*
 * Keeps a process-wide stack of open activities. addActivity pushes onto it, and remove or
 * finishActivity drop entries, so activities can be looked up, closed in bulk, or the whole
 * process ended.
 */
package com.valrizo.rider.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.system.exitProcess

@Singleton
class AppManager @Inject constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity?) {
        activity?.finish()
        activityStack.remove(activity)
    }

    fun remove(activity: Activity?) {
        activityStack.remove(activity)
    }

    /**
     * Throws NoSuchElementException when no activity has been added.
     */
    fun currentActivity(): Activity = activityStack.lastElement()

    fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    fun popAllActivityToOne() {
        // Walks from the top down so removals never shift indices not yet visited; with three
        // entries it finishes indices 2 and 1 and keeps the bottom one.
        for (i in activityStack.size - 1 downTo 1) {
            finishActivity(activityStack[i])
        }
    }

    fun exitApp(context: Context) {
        finishAllActivity()
        val activityMgr =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityMgr.killBackgroundProcesses(context.packageName)
        exitProcess(0)
    }

    fun getActivity(activityName:String): Activity? {
        for (activity in activityStack) {
            // Compares fully qualified class names and returns the earliest-added match.
            if (TextUtils.equals(activity.javaClass.name,activityName)) {
                return activity
            }
        }
        return null
    }
}

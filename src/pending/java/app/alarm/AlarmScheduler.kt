/*
 * Schedules and cancels exact wake-up alarms for WorkManager work, one per stored system id.
 * scheduleAlarm reads or allocates that id, cancels any alarm registered under an existing id,
 * then sets the new one. Both paths build the service PendingIntent from the same request code and
 * work id, so a cancel finds only an intent created with matching values.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.CommandHandler
import androidx.work.Logger
import androidx.work.impl.model.WorkGenerationalId
import app.work.model.SystemIdInfo
import app.work.utils.IdGenerator
import app.work.utils.NextIdCallable

object AlarmScheduler {

    @JvmField
    val TAG = Logger.createTag("Alarms")

    /**
     * Schedules an exact alarm for the given work id, reusing its stored system id or allocating a new one.
     */
    @JvmStatic
    fun scheduleAlarm(context: Context, database: WorkDatabase, id: WorkGenerationalId, triggerAt: Long) {
        val dao = database.c()
        // Null means no system id is stored yet for this id and generation.
        val info = dao.getSystemIdInfo(id)

        // Allocate and store a new system id when none is stored yet
        val systemId = info?.systemId
            ?: IdGenerator(database).let { generator ->
                generator.workDatabase.runInTransaction(NextIdCallable(generator))
            }.also {
                // Stores the new id so later calls reuse it and can cancel this alarm.
                dao.insertSystemIdInfo(SystemIdInfo(id.workSpecId, id.generation, it))
            }

        // Cancel any existing alarm
        if (info != null) {
            // Only a stored id can have an earlier alarm to cancel; a freshly allocated id skips
            // this step.
            cancelAlarm(context, id, systemId)
        }

        // Schedule the new exact alarm
        setExactAlarm(context, id, systemId, triggerAt)
    }

    /**
     * Cancels an existing alarm
     */
    @JvmStatic
    fun cancelAlarm(context: Context, id: WorkGenerationalId, alarmManagerId: Int) {
        // FLAG_NO_CREATE returns null instead of creating an intent when none matches, so nothing
        // is cancelled then.
        val pendingIntent: PendingIntent? = createPendingIntent(context, id, alarmManagerId, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().log(TAG, "Cancelling existing alarm with (workSpecId, systemId) ($id, $alarmManagerId)")
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Sets an exact alarm.
     */
    @JvmStatic
    fun setExactAlarm(context: Context, id: WorkGenerationalId, alarmManagerId: Int, triggerAt: Long) {
        val pendingIntent = createPendingIntent(context, id, alarmManagerId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock epoch milliseconds and wakes the device
            // when the alarm fires.
            ExactAlarmHelper.setExact(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    /**
     * alarmManagerId is the request code, which keeps intents for different system ids apart.
     */
    private fun createPendingIntent(context: Context, id: WorkGenerationalId, alarmManagerId: Int, flags: Int): PendingIntent? =
        PendingIntent.getService(context, alarmManagerId, CommandHandler.b(context, id), flags)

    object ExactAlarmHelper {
        @JvmStatic
        fun setExact(alarmManager: AlarmManager, type: Int, triggerAtMillis: Long, pendingIntent: PendingIntent?) {
            alarmManager.setExact(type, triggerAtMillis, pendingIntent)
        }
    }
}

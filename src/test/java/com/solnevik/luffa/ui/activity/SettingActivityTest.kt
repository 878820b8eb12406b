/*
 * Drives the settings screen under Robolectric. It checks that each control shows the SaveUtil
 * value when the screen opens, writes back to SaveUtil when changed, and posts the expected bus
 * events. Observers are registered before the screen opens, so posts made during setup are caught
 * as well. Each test starts from empty preferences, because Robolectric builds a fresh app whose
 * onCreate runs SaveUtil.init again.
 */
package com.solnevik.luffa.ui.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.luffa.utils.SaveUtil
import kotlinx.android.synthetic.main.activity_setting.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun events(key: String): MutableList<String> {
        val posted = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so the list collects every post for the rest of
        // the test.
        LiveEventBus.get<String>(key).observeForever { posted.add(it) }
        return posted
    }

    @Test
    fun settingsAreShownChangedAndKept() {
        // Saved before opening, so the screen's first state can be checked against it; the other
        // toggles keep their false defaults.
        SaveUtil.shakeStop = true
        val anim = events("anim")
        val camera = events("functionLayout3")
        val activity = open()
        assertTrue(activity.ivShake.isSelected)
        assertEquals(listOf(false, false, false, false), listOf(activity.ivWindow, activity.ivLock, activity.ivCamera, activity.ivAudio).map { it.isSelected })
        assertTrue(activity.tvOrientation1.isChecked)

        // One tap each flips every toggle: shake goes from true to false and the other four from
        // false to true.
        for (toggle in listOf(activity.ivWindow, activity.ivLock, activity.ivShake, activity.ivCamera, activity.ivAudio)) {
            toggle.performClick()
        }
        assertEquals(listOf(true, true, false, true, true), listOf(SaveUtil.floatWindow, SaveUtil.lockContinue, SaveUtil.shakeStop, SaveUtil.camera, SaveUtil.audio))
        assertEquals(listOf(true, true, false, true, true), listOf(activity.ivWindow, activity.ivLock, activity.ivShake, activity.ivCamera, activity.ivAudio).map { it.isSelected })
        // Of the five toggles, only camera posts, once, with an empty string.
        assertEquals(listOf(""), camera)

        activity.tvCountDown.performClick()
        // The rows sit in the LinearLayout that CenterDialog.builder set as content, the first
        // child of the dialog's content frame.
        val items = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        assertEquals(listOf("关闭", "3秒", "5秒", "9秒"), (0 until items.childCount).map { (items.getChildAt(it) as TextView).text })
        // Tapping the third row saves a delay of 5 and posts once on anim.
        items.getChildAt(2).performClick()
        assertEquals(5, SaveUtil.delayTime)
        assertEquals(listOf(""), anim)

        // The stub reports this with isFromUser false, so the screen saves values that code sets,
        // not only drags.
        activity.tvVideo.setProgress(66f)
        activity.tvFrame.setProgress(40f)
        activity.tvOrientation2.isChecked = true
        // Position 66 saves video 2, position 40 saves 30 frames, and checking the second button
        // saves orientation 2.
        assertEquals(listOf(2, 30, 2), listOf(SaveUtil.video, SaveUtil.frames, SaveUtil.orientation))

        // A second screen reads the saved values back into its bars and its checked button.
        val again = open()
        assertEquals(listOf(66f, 40f), listOf(again.tvVideo.getProgress(), again.tvFrame.getProgress()))
        assertTrue(again.tvOrientation2.isChecked)
    }

    @Test
    fun barsMapToSettingsAndBack() {
        val activity = open()
        // Position 100 saves 3 and position 50 saves 0, so the video value is not proportional to
        // the position.
        activity.tvVideo.setProgress(100f)
        assertEquals(3, SaveUtil.video)
        activity.tvVideo.setProgress(50f)
        assertEquals(0, SaveUtil.video)
        // Position 80 saves 50 frames and position 0 saves 60.
        activity.tvFrame.setProgress(80f)
        assertEquals(50, SaveUtil.frames)
        activity.tvFrame.setProgress(0f)
        assertEquals(60, SaveUtil.frames)

        // Each saved rate brings the frame bar back to its own position.
        for ((frames, position) in listOf(20 to 20f, 30 to 40f, 40 to 60f, 50 to 80f, 60 to 100f)) {
            // Saved before opening, so this checks the read direction: f frames puts the bar at 2f
            // - 20, for example 30 frames at 40.
            SaveUtil.frames = frames
            assertEquals(position, open().tvFrame.getProgress())
        }
    }
}

/*
 * Holds the video page's state: the chosen video's URL, title, description and comments. onBundle
 * reads type from the launch bundle and picks one of four videos. Any value other than 0, 1 or 2
 * falls to the last one. loadData then queries the comments for that type. addComment and
 * removeComment run the DAO write through execute and call the caller's callback only on success,
 * leaving the list update to that callback.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

class VideoVM : MYBaseViewModel() {

    /**
     * Null until onBundle runs. PlayVideoAction does nothing while it is null.
     */
    var videoUrl: String? = null
    /**
     * Picks both the video and the comment set. It is used when loading comments and to tag new
     * posts, so it must be set before loadData.
     */
    var type: Int = 0
    /**
     * These start as empty strings until onBundle posts the chosen video's text.
     */
    val description = MutableLiveData<String>("")
    val title = MutableLiveData<String>("")

    /**
     * Fetched once when the view model is created; InsertCommentCoroutine reads it too.
     */
    val commentDao = RoomManager.getInstance().videoCommentDao()
    /**
     * Filled only by loadData; addComment and removeComment do not update it.
     */
    val comments = MutableLiveData<List<VideoCommentTable>>()

    override fun onBundle(bundle: Bundle) {
        // A missing key gives 0, so the first video is the default.
        type = bundle.getInt("type", 0)
        if (type == 0) {
            videoUrl =
                "https://cdn.example/product-matrix/wallpaper/video/48e2a740e0177b54b9f8fff37df84b68.mp4"
            // postValue is used rather than setting value, so observers receive the text
            // asynchronously.
            title.postValue("「交通安全警示教育片-八大交通危险行为」")
            description.postValue(
                "  本片聚焦超速、酒驾、疲劳驾驶等八大交通危险行为，通过真实案例警示风险。" +
                        "这些行为易引发恶性事故，危害生命安全。请牢记交通规则，摒弃陋习，" +
                        "文明驾驶、安全出行，守护自己与他人的平安出行环境。"
            )
        } else if (type == 1) {
            //交通警察执法方案
            videoUrl =
                "https://cdn.example/product-matrix/wallpaper/video/324ad8bafd57e90049e5737fc521f406.mp4"
            title.postValue("「交通警察执勤执法安全防护实训示范教程」")
            description.postValue(
                "  本教程聚焦交警执勤执法全流程安全防护要点，涵盖装备规范使用、" +
                        "现场站位警戒、突发情况处置等实训内容，通过标准化示范" +
                        "教学，提升一线交警安全防护能力与执法规范化水平。"
            )
        } else if (type == 2) {
            videoUrl =
                "https://cdn.example/product-matrix/wallpaper/video/134d087c3236931216957977118d4e49.mp4"
            title.postValue("「交通安全警示教育片-我以为」")
            description.postValue(
                "本片以“我以为”的侥幸心理为切入点，聚焦超速、酒驾等八大交通危险行为。" +
                        "通过真实事故案例，拆解“以为没事”背后的致命隐患，警示交通参与者摒弃陋习、" +
                        "严守规则，文明出行才能守护平安。"
            )
        } else {
            // Any other type, for example 3 or -1, gets this video.
            videoUrl =
                "https://cdn.example/product-matrix/wallpaper/video/e7b21d71fd13635a8ade4a86cfcb9b08.mp4"
            title.postValue("「非机动车骑行交通安全警示教育片」")
            description.postValue(
                "  本片聚焦非机动车骑行常见陋习，直击逆行、闯红灯、不戴头盔、占用机动车道等危险行为，" +
                        "通过真实事故案例拆解致命隐患，警示骑行者严守交规、文明出行，" +
                        "筑牢自身与他人的出行安全防线。"
            )
        }
    }

    override fun loadData() {
        // Queries by the current type, so it must run after onBundle.
        execute { commentDao.queryByType(type) }.onSuccess { comments.value = it }
    }

    fun removeComment(comment: VideoCommentTable, success: () -> Unit) {
        // The callback runs only after the delete succeeds.
        execute { commentDao.delete(comment) }.onSuccess { success() }

    }

    fun addComment(comment: VideoCommentTable, success: () -> Unit) {
        // Same pattern as removeComment, but with function objects for the work step and the
        // success step.
        execute(InsertCommentCoroutine(this, comment)).onSuccess(
            NotifySuccessCoroutine(success)
        )
    }


}

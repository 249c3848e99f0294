/*
 * Takes files chosen by URI through a local copy or JPEG compression, a presigned-URL fetch and
 * one upload task per file. prepareFiles builds a model for each URI and records its local file in
 * pendingFiles. It sends images over 1 MB to CompressFiles and everything else to SaveFiles, both
 * on the business executor; CompressImagesListener then calls uploadDocument, which asks the
 * engine for URLs. Engine results come back through the event bus: a failure deletes the pending
 * files and reposts a manager event, while a success submits a FileUploadTask per URL and keeps
 * its Future for cancelUpload. onStart must run first, because it assigns mEventBus and
 * mBusinessExecutor and registers the subscribers.
 */
package com.selrivo.user.modules.fileupload.manager

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.internal.StabilityInferred
import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.common.platform.Connectivity
import com.selrivo.user.common.platform.DeviceUuidHandler
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.fileupload.engine.FileUploadEngine
import com.selrivo.user.modules.fileupload.event.engine.IPresignedUrlFetchFailureEngineEvent
import com.selrivo.user.modules.fileupload.event.engine.IPresignedUrlFetchSuccessEngineEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent
import com.selrivo.user.modules.fileupload.model.FileModel
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.PresignedUrl
import com.selrivo.user.modules.fileupload.model.PresignedUrlFetchRequestModel
import com.selrivo.user.modules.fileupload.model.TempFileUploadModel
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.fileupload.task.FileUploadTask
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.utilities.CameraUtils
import com.selrivo.user.utilities.FileUtils
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

/**
 * The private constructor and the companion instance give every caller the same pendingFiles,
 * uploadFutures and engine.
 */
@StabilityInferred(parameters = 0)
class FileUploadManager private constructor(): IFileUploadManager, IManager {
    /**
     * Assigned in onStart; any use before that throws UninitializedPropertyAccessException, and
     * the same holds for mEventBus.
     */
    lateinit var mBusinessExecutor: BusinessExecutor

    lateinit var mEventBus: EventbusImpl

    private val engine: FileUploadEngine = FileUploadEngine()

    /**
     * Maps a model id to the Future of its submitted FileUploadTask so that cancelUpload can
     * interrupt it. Entries are added in onPresignedUrlFetchSuccess and removed only when onStop
     * clears the whole map.
     */
    private val uploadFutures: MutableMap<String, Future<*>> = mutableMapOf()

    /**
     * Maps a model id to the local file waiting for upload. It is concurrent because executor
     * tasks, the upload callback and event handlers all remove entries, and whichever of them
     * removes an entry also deletes its file.
     */
    val pendingFiles: MutableMap<String, File> = ConcurrentHashMap()

    /**
     * Null until a profile is delivered and again after onStop; uploadDocument returns early
     * without it.
     */
    private var userProfile: UserProfile? = null

    /**
     * Byte length from the content resolver's asset descriptor. A null descriptor or any exception
     * counts as 0, which keeps the file on the plain copy path.
     */
    private fun uriSize(uri: Uri): Long = try {
        AppController.getContext().contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
    } catch (exception: Exception) {
        0L
    }

    /**
     * Forgets the stored futures without cancelling them, and leaves pendingFiles and its files as
     * they are.
     */
    override fun onStop () {
        Log.debug("FileUploadManager", "onAuthenticationLost")
        userProfile = null
        uploadFutures.clear()
    }

    override fun onConfigUpdated(appConfig: AppConfig) {
        Log.debug("FileUploadManager", "onAppConfigUpdated")
    }

    /**
     * Both profile callbacks store whatever they receive, null included, so a null profile stops
     * later uploadDocument calls.
     */
    override fun onUserProfileLoaded(userProfile: UserProfile?) {
        Log.debug("FileUploadManager", "onUserProfileUpdated")
        this.userProfile = userProfile
    }

    override fun onUserProfileUpdated(userProfile: UserProfile?) {
        Log.debug("FileUploadManager", "onAuthenticated")
        this.userProfile = userProfile
    }

    /**
     * Interrupts the task if one was submitted, then deletes the local copy on the executor.
     * remove returns null if a callback took the entry first, so this path never deletes a file
     * twice.
     */
    fun cancelUpload(id: String) {
        Log.debug("FileUploadManager", "cancelUpload: $id")
        uploadFutures[id]?.cancel(true)

        if (pendingFiles.containsKey(id)) {
            mBusinessExecutor.execute {
                pendingFiles.remove(id)?.delete()
            }
        }
    }

    /**
     * Returns one model per URI at once, while the copying and compression go on in the
     * background. If anything throws while the models are built, it returns an empty list and
     * starts no background work.
     */
    fun prepareFiles(documentType: SelriVoConstant.DocumentType?, type: UploadType, extraId: String?, extraName: String?, fileUris: List<Uri>): List<FileUploadModel> {
        val models: MutableList<FileUploadModel> = mutableListOf()
        val modelsWithoutCompressedSize: MutableList<FileUploadModel> = mutableListOf()
        val modelsWithCompressedSize: MutableList<TempFileUploadModel> = mutableListOf()
        try {
            for (uri1 in fileUris) {
                val file = CameraUtils.createFileForUri(uri1)
                // The extension is returned with its leading dot
                val extension = FileUtils.getFileExtension(file.absolutePath)
                // Example: ".JPG" is looked up as "jpg". A missing or empty extension, or one that
                // MimeTypeMap does not know, falls back to application/octet-stream.
                val mimeType = extension?.takeIf { it.isNotEmpty() }
                    ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1).lowercase(Locale.getDefault())) }
                    ?: "application/octet-stream"
                // The id joins the file name and the current milliseconds, for example
                // "photo.png_12345". Two files with the same name in the same millisecond get the
                // same id.
                val fileUploadModel = FileUploadModel(id = file.name + "_" + System.currentTimeMillis(), name = file.name, path = file.absolutePath, time = System.currentTimeMillis(), mimeType = mimeType, uri = uri1)

                // A leftover entry under this id is dropped, and its old copy deleted unless it is
                // the new file.
                if (pendingFiles.containsKey(fileUploadModel.id)) {
                    pendingFiles.remove(fileUploadModel.id)?.takeIf { it != file }?.delete()
                }

                // Images larger than 1 MB are compressed before upload
                if (KotlinUtils.getMimeType(AppController.getContext(), uri1) != null && KotlinUtils.getMimeType(AppController.getContext(), uri1)!!.contains("image") && uri1.path  != null && (uriSize(uri1) / 1048576f) > 1.0f) {
                    // Both branches register the file in pendingFiles, so cancelUpload and the
                    // later cleanup find it on either path.
                    modelsWithCompressedSize.add(TempFileUploadModel(file, fileUploadModel))
                    pendingFiles[fileUploadModel.id] = file
                }else {
                    modelsWithoutCompressedSize.add(fileUploadModel)
                    pendingFiles[fileUploadModel.id] = file
                }
                // The returned list keeps the URI order and mixes compressed and copied files.
                models.add(fileUploadModel)
            }

            // Files to be copied and large images form separate batches, each with its own
            // listener, so one call can lead to two presigned-URL requests.
            if (modelsWithoutCompressedSize.isNotEmpty()) {
                Log.debug("FileUploadManager", "saveFilesAndUpload")
                mBusinessExecutor.execute {
                    SaveFiles(
                        modelsWithoutCompressedSize,
                        SaveFilesAndUploadListener(documentType, this, type, extraId, extraName, modelsWithoutCompressedSize)
                    ).run()
                }
            }

            if (modelsWithCompressedSize.isNotEmpty())  {
                Log.debug("FileUploadManager", "compressImages")
                mBusinessExecutor.execute {
                    CompressFiles(
                        modelsWithCompressedSize,
                        CompressImagesListener(this, extraId, extraName, type, documentType)
                    ).run()
                }
            }
        } catch (exception: Exception) {
            Log.error("FileUploadManager",exception.message)
            return emptyList()
        }
        return models
    }

    /**
     * Builds one FileModel per model in the same order, since onPresignedUrlFetchSuccess pairs
     * URLs with models by position. A null documentType is sent as the string "null". With no
     * profile it returns without fetching and leaves pendingFiles untouched.
     */
    fun uploadDocument(documentType: SelriVoConstant.DocumentType?, uploadType: UploadType, extraId: String?, extraName: String?, fileUploadModels: List<FileUploadModel>) {
        Log.debug("FileUploadManager", "uploadDocument: $fileUploadModels, $extraId")
        Log.debug("FileUploadManager", "fetchPresignedUrl: $fileUploadModels")
        val userId = userProfile?.userid ?: return
        val requestModel = PresignedUrlFetchRequestModel(
            userId,
            extraId,
            extraName,
            fileUploadModels.map {
                FileModel(it.name, it.mimeType, documentType.toString(),uploadType.toString())
            }
        )
        engine.fetchPresignedUrl(fileUploadModels, requestModel)

    }

    /**
     * Deletes on the executor the local copy of every model in the failed request, then reposts
     * the same models and message as a manager event.
     */
    @Subscribe
    fun onPresignedUrlFetchFailure(event: IPresignedUrlFetchFailureEngineEvent) {
        Log.debug("FileUploadManager", "onPresignedUrlFetchFailure")

        for (fileUploadModelsValue: FileUploadModel in event.getFileUploadModels()) {
            if (pendingFiles.containsKey(fileUploadModelsValue.id)) {
                mBusinessExecutor.execute {
                    pendingFiles.remove(fileUploadModelsValue.id)?.delete()
                }
            }
        }

        mEventBus.post(object : IPresignedUrlFetchFailureManagerEvent {
            override fun getFileUploadModels(): List<FileUploadModel> = event.getFileUploadModels()
            override fun getMessage(): String = event.getMessage()
        })
    }

    /**
     * Pairs the i-th presigned URL with the i-th model of the event; a response with more URLs
     * than models throws IndexOutOfBoundsException. Each task is submitted straight to
     * mBusinessExecutor.executor so that its Future can be stored.
     */
    @Subscribe
    fun onPresignedUrlFetchSuccess(event: IPresignedUrlFetchSuccessEngineEvent) {
        Log.debug("FileUploadManager", "onPresignedUrlFetchSuccess")
        var index: Int = 0
        for (presignedUrlList: PresignedUrl in event.getResponse().presignedUrls) {
            val fileUploadTask: FileUploadTask = FileUploadTask(
                event.getFileUploadModels()[index].id,
                presignedUrlList.presignedUrl,
                presignedUrlList.downloadUrl,
                event.getFileUploadModels()[index],
                callback
            )

            Log.debug("FileUploadManager", "startTask: ${event.getFileUploadModels()[index]}" )

            val future = mBusinessExecutor.executor.submit(fileUploadTask)
            uploadFutures[event.getFileUploadModels()[index].id] = future

            index ++
        }
    }

    /**
     * Assigns the bus and the executor before register, because the subscribers and prepareFiles
     * use both. The values read from Connectivity.instance and DeviceUuidHandler.instance.deviceId
     * are thrown away.
     */
    override fun onStart() {
        Log.debug("FileUploadManager", "onStart")
        Connectivity.instance

        mEventBus = EventbusImpl.getInstance()
        mBusinessExecutor = BusinessExecutor.getInstance()
        mEventBus.register(this)

        engine.onStart()
        DeviceUuidHandler.instance.deviceId
    }

    /**
     * Shared by every FileUploadTask. If the model still has a pending file, the entry is removed
     * and the file deleted before the success event is posted. If the entry is already gone, the
     * event is posted without cleanup.
     */
    private val callback = object : FileUploadTask.Callback {
        override fun onSuccess(fileUploadModel: FileUploadModel, downloadUrl: String) {
            if (pendingFiles.containsKey(fileUploadModel.id)) {
                val file = pendingFiles[fileUploadModel.id]
                if (file != null) {
                    Log.debug("FileUploadManager", "deleting")
                    pendingFiles.remove(fileUploadModel.id)
                    file.delete()
                    mEventBus.post(object: IFileUploadSuccessManagerEvent {
                        override fun getFileUploadModel(): FileUploadModel = fileUploadModel
                        override fun getUploadedUrl(): String = downloadUrl
                    })
                }
            } else {
                mEventBus.post(object: IFileUploadSuccessManagerEvent {
                    override fun getFileUploadModel(): FileUploadModel = fileUploadModel
                    override fun getUploadedUrl(): String = downloadUrl
                })
            }
        }

        // Does the same cleanup as onSuccess. The failure event carries only the model, so
        // errorMessage goes no further.
        override fun onFailure(fileUploadModel: FileUploadModel, errorMessage: String) {
            if (pendingFiles.containsKey(fileUploadModel.id)) {
                val file = pendingFiles[fileUploadModel.id]
                if (file != null) {
                    Log.debug("FileUploadManager", "deleting")
                    pendingFiles.remove(fileUploadModel.id)
                    file.delete()
                    mEventBus.post(object: IFileUploadFailureManagerEvent {
                        override fun getFileUploadModel(): FileUploadModel = fileUploadModel
                    })
                }
            } else {
                mEventBus.post(object: IFileUploadFailureManagerEvent {
                    override fun getFileUploadModel(): FileUploadModel = fileUploadModel
                })
            }
        }

    }

    /**
     * run works on the calling thread; prepareFiles wraps it in an executor task.
     */
    @StabilityInferred(parameters = 0)
    class CompressFiles (
        private val models: List<TempFileUploadModel>,
        private val listener: Listener
    ): Runnable {

        interface Listener {
            fun onFilesCompressed(models: ArrayList<FileUploadModel>)
        }

        /**
         * Keeps a model only if its image decodes and the JPEG at quality 85 is written over the
         * model's local file. A null bitmap or an IOException drops that model and deletes its
         * pending file. The listener is called once, even with an empty list.
         */
        override fun run() {
            val fileUploadModel: ArrayList<FileUploadModel> = arrayListOf()
            for (model: TempFileUploadModel in models) {
                try {
                    val bitmap = CameraUtils.decodeScaledBitmap(AppController.getContext(), model.fileUploadModel.uri)
                    if (bitmap == null) {
                        // Works on the singleton's pendingFiles directly, not on a map passed in.
                        FileUploadManager.instance.pendingFiles.remove(model.fileUploadModel.id)?.delete()
                        continue
                    }
                    // use closes the stream even if compress or the write throws.
                    FileOutputStream(model.file).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                    }
                    fileUploadModel.add(model.fileUploadModel)
                } catch (exception: IOException) {
                    FileUploadManager.instance.pendingFiles.remove(model.fileUploadModel.id)?.delete()
                }
            }
            listener.onFilesCompressed(fileUploadModel)
        }

    }

    /**
     * Copies each URI to its model's path and then calls onSuccess once with no result. An
     * IOException skips only that file, but any other exception escapes run before the listener is
     * called.
     */
    @StabilityInferred(parameters = 0)
    class SaveFiles(
        private val models: List<FileUploadModel>,
        private val listener: Listener
    ): Runnable {

        interface Listener {
            fun onSuccess()
        }

        override fun run() {

            for (model in models) {
                try {
                    FileUtils.copyUriToFile(AppController.getContext(), model.uri, model.path)
                } catch (exception: IOException) {
                    // A file that cannot be copied is skipped; the rest are still uploaded
                }
            }
            listener.onSuccess()
        }
    }

    companion object {
        @JvmField
        val instance: FileUploadManager = FileUploadManager()

        fun getInstance(): FileUploadManager = instance
    }
}

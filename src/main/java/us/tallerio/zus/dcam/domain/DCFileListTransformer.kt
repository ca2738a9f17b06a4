/*
 * Maps a dash camera's file listing into DCFileBO objects in three passes inside one map. First,
 * non-photo HD videos are indexed by name; then each non-photo small video whose hdVideoName
 * matches an indexed entry copies its FPATH into that entry's FPATH_SMALL; last, every indexed
 * entry passing isLegalFile becomes a DCFileBO. Photos, and small videos with no matching HD
 * entry, never reach the output.
 */
package us.tallerio.zus.dcam.domain

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import app.response.MediaFile
import us.tallerio.zus.dcam.data.DCFileBO

/**
 * Pairs the HD videos of a dash camera file list with their small videos and maps them to [DCFileBO].
 */
class DCFileListTransformer private constructor(private val vehicleId: String) : SingleTransformer<List<MediaFile>, List<DCFileBO>> {

    override fun apply(upstream: Single<List<MediaFile>>): SingleSource<List<DCFileBO>> {
        return upstream.map { fileItems ->
            val uniqueFileMap = HashMap<String, MediaFile>()
            // first create unique file map
            for (item in fileItems) {
                if (!item.isPhoto && item.isHDVideo) {
                    // Items with a null name are skipped; a repeated name keeps the last item.
                    val name = item.NAME ?: continue
                    uniqueFileMap.put(name, item)
                }
            }
            //find small video
            for (item in fileItems) {
                if (!item.isPhoto && item.isSmallVideo) {
                    val hdName = item.hdVideoName
                    if (uniqueFileMap.containsKey(hdName)) {
                        val hdFile = uniqueFileMap[hdName] ?: continue
                        // This mutates the upstream MediaFile object itself, so the later DCFileBO
                        // constructor copies this path.
                        hdFile.FPATH_SMALL = item.FPATH
                    }
                }
            }
            // build file list, skipping invalid files
            if (uniqueFileMap.isEmpty()) {
                ArrayList<DCFileBO>()
            } else {
                val fileList = ArrayList<DCFileBO>()
                // Output order follows HashMap iteration, not the order of the device listing.
                for (key in uniqueFileMap.keys) {
                    val item = uniqueFileMap[key]
                    if (item == null || !item.isLegalFile) {
                        continue
                    }
                    fileList.add(DCFileBO(item, vehicleId))
                }
                fileList
            }
        }
    }

    companion object {
        /**
         * The vehicle id is applied to every DCFileBO built by this transformer.
         */
        fun create(vehicleId: String): DCFileListTransformer {
            return DCFileListTransformer(vehicleId)
        }
    }
}

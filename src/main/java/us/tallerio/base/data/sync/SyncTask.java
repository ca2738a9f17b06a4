/*
 * Contract for one sync task: a sync action and an identifying tag.
 */
package us.tallerio.base.data.sync;

public interface SyncTask {
  void sync();

  String tag();
}

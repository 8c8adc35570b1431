/*
 * Parses a JSON object into an AnimationComposition through its factory, using the given
 * Resources, and hands the result to the ItemCallback.
 */
package unnamed;

import android.content.res.Resources;

import org.json.JSONObject;

final class JsonParseTask extends BackgroundTask {
  private final ItemCallback callback;
  private final Resources resources;

  JsonParseTask(final Resources resources, final ItemCallback callback) {
    this.resources = resources;
    this.callback = callback;
  }

  @Override
  protected AnimationComposition doInBackground(final JSONObject... params) {
    // Only the first argument is read, so extra objects are ignored and a call with none throws
    // ArrayIndexOutOfBoundsException.
    return AnimationComposition.factory.parse(this.resources, params[0]);
  }

  @Override protected void onPostExecute(final AnimationComposition result) {
    this.callback.onItem(result);
  }
}

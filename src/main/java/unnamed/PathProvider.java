/*
 * A Content that can also supply a Path.
 */
package unnamed;

import android.graphics.Path;

interface PathProvider extends Content {
  Path getPath();
}

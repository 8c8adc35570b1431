/*
 * Combines the outlines of several child path providers into one Path according to a MergePaths
 * mode. Contents are collected with addContent, and updateContents is forwarded to every child.
 * getPath rebuilds the shared resultPath on each call, either by appending all child paths or by
 * folding them into two paths and joining those with Path.op.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.MergePaths;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups path contents into an internal list and then combines them with
 * {@link android.graphics.Path#op(Path, Path, Path.Op)} depending on the merge mode of
 * {@link MergePaths}.
 */
@TargetApi(19)
class MergePathsContent implements PathProvider {
  /**
   * These paths are reused across calls rather than allocated each time. getPath always returns
   * the same resultPath object, so a reference a caller kept changes on the next call.
   */
  private final Path firstPath = new Path();
  private final Path remainderPath = new Path();
  private final Path resultPath = new Path();
  private final String name;
  private final MergePaths mergePaths;
  private final List<PathProvider> children = new ArrayList<>();

  MergePathsContent(MergePaths mergePaths) {
    // Path.op, used by every mode except Merge, exists only from API 19 (KitKat), so construction
    // fails on older devices.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }
    this.name = mergePaths.getName();
    this.mergePaths = mergePaths;
  }

  void addContent(Content content) {
    // Contents that cannot supply a path are dropped silently.
    if (content instanceof PathProvider) {
      children.add((PathProvider) content);
    }
  }

  @Override
  public void updateContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).updateContents(contentsBefore, contentsAfter);
    }
  }

  @Override
  public Path getPath() {
    resultPath.reset();
    // There is no default branch, so a mode outside these five leaves resultPath empty after the
    // reset.
    switch (mergePaths.getMode()) {
      case Merge:
        addAllPaths();
        break;
      case Add:
        applyOp(Path.Op.UNION);
        break;
      case Subtract:
        // REVERSE_DIFFERENCE subtracts the first operand from the second, giving the later
        // children's combined path minus the first child's path.
        applyOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case Intersect:
        applyOp(Path.Op.INTERSECT);
        break;
      case ExcludeIntersections:
        applyOp(Path.Op.XOR);
    }
    return resultPath;
  }

  @Override
  public String getName() {
    return name;
  }

  private void addAllPaths() {
    for (int i = 0; i < children.size(); i++) {
      resultPath.addPath(children.get(i).getPath());
    }
  }

  @TargetApi(19)
  private void applyOp(Path.Op op) {
    // The paths from the end of the list down to the second one are collected into
    // remainderPath; the first one goes into firstPath.
    remainderPath.reset();
    firstPath.reset();
    // Needs at least one child, because children.get(0) below throws IndexOutOfBoundsException on
    // an empty list. With exactly one child, remainderPath stays empty.
    for (int i = children.size() - 1; i >= 1; i--) {
      PathProvider p = children.get(i);
      // A group contributes each of its children's paths moved by the group's transform, not a
      // single path of its own.
      if(p instanceof GroupContent) {
        List<PathProvider> g = ((GroupContent)p).getChildren();
        for(int j = g.size()-1; j >= 0; --j) {
          Path path = g.get(j).getPath();
          path.transform(((GroupContent)p).getTransform());
          remainderPath.addPath(path);
        }
      }
      else {
        remainderPath.addPath(p.getPath());
      }
    }

    PathProvider p0 = children.get(0);
    if(p0 instanceof GroupContent) {
      List<PathProvider> g = ((GroupContent)p0).getChildren();
      for (int i = 0; i < g.size(); i++) {
        Path path = g.get(i).getPath();
        path.transform(((GroupContent) p0).getTransform());
        firstPath.addPath(path);
      }
    }
    else {
      firstPath.set(p0.getPath());
    }

    resultPath.op(firstPath, remainderPath, op);
  }
}

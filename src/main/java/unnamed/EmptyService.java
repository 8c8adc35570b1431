/*
 * Abstract subclass of BaseService that adds no members of its own.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;

public abstract class EmptyService extends BaseService {
}

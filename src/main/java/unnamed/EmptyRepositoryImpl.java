/*
 * Implements ConfigService while declaring no fields or methods of its own.
 */
package unnamed;

public class EmptyRepositoryImpl implements ConfigService {
}

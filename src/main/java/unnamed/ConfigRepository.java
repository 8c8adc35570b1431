/*
 * Only holds the ConfigService that its members injector assigns, and adds no methods.
 */
package unnamed;

public class ConfigRepository extends EmptyService {
    ConfigService service;
}

package unnamed;

/**
 * Repository built by ResponseRepositoryImpl_Factory. Nothing calls a member of it.
 */
public class ResponseRepositoryImpl {
}

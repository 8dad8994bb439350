package pelretor.com.footballchautaree.repository.models;

/**
 * Named by the API calls that nothing makes yet; it holds no fields.
 */
public class FixturesLeagues {
}

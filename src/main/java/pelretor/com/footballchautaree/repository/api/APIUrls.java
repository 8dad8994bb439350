package pelretor.com.footballchautaree.repository.api;

/**
 * These paths are relative, with no leading slash, so they extend the base URL's path instead of
 * replacing it. SLN_USER_PREDICTION and RESULTS_CURRENT share a path: POST submits and GET reads.
 * SLN_TABLE and A_DIV_TABLE also match but are parsed into different models.
 */
public class APIUrls {

    // URL for submitting User Predictions
    public static final String SLN_USER_PREDICTION = "userPredictions";

    // URL for Getting Prediction List
    public static final String SLN_PREDICTION_LIST = "predictions";

    // URL for Getting Table List
    public static final String SLN_TABLE = "league/1/teamstats";

    // URL for Getting Fixtures List
    public static final String SLN_FIXTURES = "league/1/fixtures";

    // URL for Getting News List
    public static final String SLN_NEWS = "news";

    // URL for Getting Sponsors List
    public static final String SLN_SPONSORS = "sponsor";

    // URL for Getting User Predictions
    public static final String RESULTS_CURRENT = "userPredictions";

    // URL for Getting User Predictions History
    public static final String RESULTS_HISTORY = "user_predictions/five";

    // URL for Getting User Overall Wins
    public static final String RESULTS_OVERALL = "user_history_win";

    // URL for Getting A division table
    public static final String A_DIV_TABLE = "league/1/teamstats";

    // URL for getting EPL table
    public static final String EPL_TABLE = "competitions/2021/standings";

    // URL for getting EPL fixture
    public static final String EPL_FIXTURES = "competitions/2021/matches";

    //URL for getting SeriesA table
    public static final String SERIES_A_TABLE = "competitions/2019/standings";

    // URL for getting SeriesA fixtures
    public static final String SERIES_A_FIXTURES = "competitions/2019/matches";

    //URL for getting Bundesliga table
    public static final String BUNDESLIGA_TABLE = "competitions/2002/standings";

    // URL for getting BundesLiga fixtures
    public static final String BUNDESLIGA_FIXTURES = "competitions/2002/matches";

    //URL for getting LaLiga table
    public static final String LALIGA_TABLE = "competitions/2014/standings";

    // URL for getting LaLiga fixtures
    public static final String LALIGA_FIXTURES = "competitions/2014/matches";

    //URL for getting LeagueOne table
    public static final String LEAGUE_ONE_TABLE = "competitions/2015/standings";

    // URL for getting LeagueOne fixtures
    public static final String LEAGUE_ONE_FIXTURES = "competitions/2015/matches";

    // URL for getting League Events
    public static final String EVENTS = "event";
}

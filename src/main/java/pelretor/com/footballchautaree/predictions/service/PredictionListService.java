/*
 * Declares an empty public class with no fields or methods.
 */
package pelretor.com.footballchautaree.predictions.service;

public class PredictionListService {
}

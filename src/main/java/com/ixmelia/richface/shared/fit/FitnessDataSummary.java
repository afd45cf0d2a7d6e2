package com.ixmelia.richface.shared.fit;

/**
 * The fitness data of the recent days, as the phone sends it.
 */
public class FitnessDataSummary {
}

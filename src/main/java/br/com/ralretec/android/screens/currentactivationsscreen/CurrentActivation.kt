/*
 * Display data for one current activation: vehicle type, plate, time span, location text, time
 * zone name.
 */
package br.com.ralretec.android.screens.currentactivationsscreen

import java.util.Date

internal class CurrentActivation(val vehicleTypeId: Int, val plate: String, val startDate: Date,
                                 val endDate: Date, val address: String, val timeZone: String)

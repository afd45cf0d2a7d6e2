package com.ixmelia.richface.shared.settings.enums;

public enum WeatherProviders {
    YR, OPEN_WEATHER_MAP
}

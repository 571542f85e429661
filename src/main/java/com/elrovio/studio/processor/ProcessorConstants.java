package com.elrovio.studio.processor;

import kotlin.Metadata;

public final class ProcessorConstants {
}

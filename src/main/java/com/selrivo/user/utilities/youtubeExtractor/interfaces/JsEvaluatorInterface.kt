package com.selrivo.user.utilities.youtubeExtractor.interfaces

/** Marks a script evaluator. */
interface JsEvaluatorInterface

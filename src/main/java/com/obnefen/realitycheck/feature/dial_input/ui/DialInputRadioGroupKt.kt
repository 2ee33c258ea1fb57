package com.obnefen.realitycheck.feature.dial_input.ui

package com.obnefen.realitycheck.shared.utils

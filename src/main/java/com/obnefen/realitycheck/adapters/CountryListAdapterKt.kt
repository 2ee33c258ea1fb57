package com.obnefen.realitycheck.adapters
